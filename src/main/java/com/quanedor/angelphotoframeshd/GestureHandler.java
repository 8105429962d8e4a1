package com.quanedor.angelphotoframeshd;

import android.view.MotionEvent;

/**
 * Moves the item under the fingers: one finger drags it by the finger's travel; two fingers move
 * it by their midpoint's travel, scale it by the ratio of their distances and turn it by the change
 * of the angle between them. A short, still touch on an item is reported as a tap.
 */
public class GestureHandler {
	/** How far (px) and how long (ms) a touch may move and last to count as a tap. */
	private static final float TAP_SLOP = 20f;
	private static final long TAP_TIME = 300;
	/** Fingers closer than this (px) do not scale or turn. */
	private static final float MIN_SPAN = 10f;

	private final SelectableCanvasListener listener;
	private final TouchState state = new TouchState();
	private final ItemProperties start = new ItemProperties();
	private final ItemProperties next = new ItemProperties();
	private Object item;
	// Where the present set of fingers began, and the item's place then.
	private int startPoints;
	private float startX, startY, startSpan, startAngle;
	private float downX, downY;
	private long downTime;
	private boolean tap;

	public GestureHandler(SelectableCanvasListener listener) {
		this.listener = listener;
	}

	public boolean onTouchEvent(MotionEvent event) {
		state.set(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			item = listener.hitTest(state);
			downX = state.getX();
			downY = state.getY();
			downTime = event.getEventTime();
			tap = true;
			anchor();
			listener.moveItem(item, state);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			tap = false;
			anchor();
			break;
		case MotionEvent.ACTION_MOVE:
			tap &= !wandered();
			if (item != null)
				follow();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			listener.moveItem(item, state);
			if (item != null && tap && !wandered() && event.getActionMasked() == MotionEvent.ACTION_UP
					&& event.getEventTime() - downTime <= TAP_TIME)
				listener.notifyItemTapped(item, state);
			item = null;
			break;
		default:
			break;
		}
		return true;
	}

	private boolean wandered() {
		return Math.hypot(state.getX() - downX, state.getY() - downY) > TAP_SLOP;
	}

	private void anchor() {
		startPoints = state.getNumTouchPoints();
		startX = state.getX();
		startY = state.getY();
		if (startPoints > 1) {
			startSpan = span();
			startAngle = angle();
		}
		if (item != null)
			listener.loadProperties(item, start);
	}

	private void follow() {
		float ratio = 1f, turn = 0f;
		if (startPoints > 1 && state.getNumTouchPoints() > 1 && startSpan >= MIN_SPAN && span() >= MIN_SPAN) {
			ratio = span() / startSpan;
			turn = angle() - startAngle;
			if (turn > Math.PI)
				turn -= 2 * Math.PI;
			else if (turn <= -Math.PI)
				turn += 2 * Math.PI;
		}
		next.set(start.getCenterX() + state.getX() - startX, start.getCenterY() + state.getY() - startY,
				start.isUniformScale(), start.getScale() * ratio, start.isXYScale(),
				start.getScaleX() * ratio, start.getScaleY() * ratio, start.isRotation(), start.getAngle() + turn);
		listener.updateItem(item, next, state);
	}

	private float span() {
		return (float) Math.hypot(state.getXs()[1] - state.getXs()[0], state.getYs()[1] - state.getYs()[0]);
	}

	private float angle() {
		return (float) Math.atan2(state.getYs()[1] - state.getYs()[0], state.getXs()[1] - state.getXs()[0]);
	}
}
