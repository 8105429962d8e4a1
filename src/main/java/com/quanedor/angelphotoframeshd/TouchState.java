package com.quanedor.angelphotoframeshd;

import android.view.MotionEvent;

/**
 * The fingers of one touch event (at most MAX_POINTS of them): their positions and pressures, and
 * whether a finger is still down. getX/getY give the midpoint of the fingers, which is the finger
 * itself when there is only one.
 */
public class TouchState {
	public static final int MAX_POINTS = 2;

	private final float[] xs = new float[MAX_POINTS];
	private final float[] ys = new float[MAX_POINTS];
	private final float[] pressures = new float[MAX_POINTS];
	private int numPoints;
	private boolean down;

	public void set(TouchState other) {
		System.arraycopy(other.xs, 0, xs, 0, MAX_POINTS);
		System.arraycopy(other.ys, 0, ys, 0, MAX_POINTS);
		System.arraycopy(other.pressures, 0, pressures, 0, MAX_POINTS);
		numPoints = other.numPoints;
		down = other.down;
	}

	/** Reads the event's pointers; the pointer that a secondary up lifts is left out. */
	public void set(MotionEvent event) {
		int action = event.getActionMasked();
		int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
		numPoints = 0;
		for (int i = 0; i < event.getPointerCount() && numPoints < MAX_POINTS; i++) {
			if (i == lifted)
				continue;
			xs[numPoints] = event.getX(i);
			ys[numPoints] = event.getY(i);
			pressures[numPoints] = event.getPressure(i);
			numPoints++;
		}
		down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
	}

	public float getX() {
		return mean(xs);
	}

	public float getY() {
		return mean(ys);
	}

	private float mean(float[] values) {
		float sum = 0;
		for (int i = 0; i < numPoints; i++)
			sum += values[i];
		return numPoints == 0 ? 0 : sum / numPoints;
	}

	public float[] getXs() {
		return xs;
	}

	public float[] getYs() {
		return ys;
	}

	public float[] getPressures() {
		return pressures;
	}

	public int getNumTouchPoints() {
		return numPoints;
	}

	public boolean isDown() {
		return down;
	}
}
