/*
 * Robolectric tests, run with native graphics so that drawing produces real pixels, that drive a
 * DrawingView directly instead of through an activity. They build solid-colour bitmaps and
 * hand-made MotionEvents. The events go to onTouchEvent, or are wrapped in a TouchState for
 * hitTest. The tests then check item centres, scales and angles, the stroke list, drawn pixels,
 * and the tap and hotspot callbacks. JUnit builds a new instance for each test, so each test
 * starts from an empty view made by the fields.
 */
package com.quanedor.angelphotoframeshd;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.*;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingViewTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final Resources res = app.getResources();
	/**
	 * Only the frame test measures and lays this view out; the other tests use it at whatever size
	 * it has without that.
	 */
	private final DrawingView view = new DrawingView(app);
	/**
	 * One-slot holder written by the tap listener; it stays null until an item is reported.
	 */
	private final Object[] picked = new Object[1];

	/**
	 * Fills an ARGB_8888 bitmap with one colour, so drawn pixels can be compared with that colour
	 * exactly.
	 */
	private static Bitmap solid(int w, int h, int colour) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(colour);
		return b;
	}

	/**
	 * Adds a red sticker and places it with applyToItem, passing null for both the rectangle and
	 * the last argument; tests read the resulting centre instead of assuming one.
	 */
	private StickerItem sticker(int w, int h) {
		StickerItem s = new StickerItem(solid(w, h, Color.RED), res);
		view.addItem(s);
		view.applyToItem(app, null, null);
		return s;
	}

	/**
	 * Makes one pointer for each x,y pair in xy, with pointer ids equal to their index and full
	 * pressure; four floats give two pointers, and an odd last value is dropped because n rounds
	 * down.
	 */
	private static MotionEvent touch(int action, long time, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
		}
		// Down time is 0 for every event; the fixed arguments after the coordinates are meta
		// state, button state, x and y precision of 1, device, edge flags, source and flags.
		return MotionEvent.obtain(0, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/**
	 * Wraps a one-finger DOWN at (x, y) in a TouchState and returns the item hitTest reports
	 * there, or null.
	 */
	private Object hit(float x, float y) {
		TouchState ts = new TouchState();
		ts.set(touch(MotionEvent.ACTION_DOWN, 0, x, y));
		return view.hitTest(ts);
	}

	/**
	 * Each slot from getPoints is centre x, centre y, width and height in frame pixels. For every
	 * frame id in the four lists, the window's inner corners must be clear and a pixel just
	 * outside its left and right sides must be opaque.
	 */
	@Test
	public void everyFrameHasTransparentWindowsWhereItsSlotsAre() {
		int[][] lists = {FrameDrawableIds.ids, TemplateResources.primaryIds, TemplateResources.secondaryIds,
				TemplateResources.tertiaryIds};
		for (int[] list : lists)
			for (int id : list) {
				Bitmap frame = BitmapFactory.decodeResource(res, id);
				for (float[] s : new FramePointProvider().getPoints(id)) {
					// The casts truncate: a slot (150, 100, 80, 60) gives l 110, t 70, r 190, b
					// 130, so (110, 70) and (189, 129) are checked inside, and (108, 70) and (191,
					// 129) outside.
					int l = (int) (s[0] - s[2] / 2), t = (int) (s[1] - s[3] / 2);
					int r = (int) (s[0] + s[2] / 2), b = (int) (s[1] + s[3] / 2);
					// Alphas are never negative, so a sum of 0 means both corners are fully
					// transparent.
					assertEquals(0, Color.alpha(frame.getPixel(l, t)) + Color.alpha(frame.getPixel(r - 1, b - 1)));
					assertEquals(255, Color.alpha(frame.getPixel(l - 2, t)));
					assertEquals(255, Color.alpha(frame.getPixel(r + 1, b - 1)));
				}
			}
		// getPoints gives null, not an empty array, for this id.
		assertNull(new FramePointProvider().getPoints(0x7f020001));
	}

	/**
	 * Drawing at 600x800 doubles the frame, so frame pixel (5, 5) lands on (10, 10). The frame
	 * must lie over the sticker photo, the background and the blue bitmap given to setup, each of
	 * which shows through a different window.
	 */
	@Test
	public void frameLiesOverPhotosOverBackgroundAndHotspotTapsReportSlot() {
		int id = FrameDrawableIds.ids[4]; // four slots, drawn at twice the frame's 300x400
		Bitmap frame = BitmapFactory.decodeResource(res, id);
		view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 600, 800);
		Bitmap shot = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
		view.setPhotoBitmap(frame);
		view.draw(new Canvas(shot)); // no background yet
		view.setBackgroundBitmap(solid(10, 40, Color.GREEN)); // fitted by height, the frame by width
		view.setup(id, solid(40, 40, Color.BLUE), new Point(600, 800));
		view.addItem(new StickerItem(solid(50, 50, Color.RED), res));
		// The point (175, 285), where red is expected, lies inside this rectangle.
		view.applyToItem(app, new RectF(60, 60, 290, 390), null);
		final int[] tapped = new int[2];
		// The listener receives the frame id and the slot number; the array lets the lambda hand
		// both back.
		view.setOnButtonClickListener((f, n) -> { tapped[0] = f; tapped[1] = n; });
		view.draw(new Canvas(shot));

		assertEquals(4, view.hotspots.size());
		assertEquals(frame.getPixel(5, 5), shot.getPixel(10, 10));
		assertEquals(Color.RED, shot.getPixel(175, 285));
		assertEquals(Color.GREEN, shot.getPixel(425, 285));
		assertEquals(Color.BLUE, shot.getPixel(175, 575));
		// After the offset the event sits at (180, 570), which the test expects to hit slot 3's
		// hotspot.
		MotionEvent down = touch(MotionEvent.ACTION_DOWN, 0, 180, 670);
		down.offsetLocation(0, -100); // the view lies 100 px below the screen's top
		view.onTouchEvent(down);
		assertArrayEquals(new int[]{id, 3}, tapped);

		// This view is never measured or laid out, so setup plus loadFrame alone must give it
		// hotspots that a tap at (420, 230) resolves to slot 2.
		DrawingView fresh = new DrawingView(app); // a frame loaded before any photo is held
		fresh.setup(id, solid(40, 40, Color.BLUE), new Point(600, 800));
		fresh.loadFrame(frame, id);
		// Only the slot number is rewritten, so tapped[0] keeps the id set by the first listener.
		fresh.setOnButtonClickListener((f, n) -> tapped[1] = n);
		fresh.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 420, 230));
		assertEquals(2, tapped[1]);
	}

	/**
	 * One finger moving by (30, 20) moves the centre by the same amount. Two fingers 80 apart
	 * across (x, y) then move to 160 apart, upright across (x + 10, y + 5). The doubled distance
	 * gives scale 2, the quarter turn gives angle PI/2, and the centre follows the midpoint.
	 */
	@Test
	public void stickerFollowsDragPinchAndTwistButRefusesTinyScale() {
		StickerItem s = sticker(100, 50);
		float x = s.getCenterX() + 30, y = s.getCenterY() + 20;
		view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, x - 30, y - 20));
		view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, x, y));
		view.onTouchEvent(touch(MotionEvent.ACTION_UP, 60, x, y));
		assertEquals(x, s.getCenterX(), 1e-3);
		assertEquals(y, s.getCenterY(), 1e-3);

		// POINTER_DOWN with pointer index 1 packed into the index bits, as for a second finger
		// landing.
		int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, x - 40, y));
		view.onTouchEvent(touch(second, 110, x - 40, y, x + 40, y));
		view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, x + 10, y - 75, x + 10, y + 85));
		assertEquals(x + 10, s.getCenterX(), 1e-3);
		assertEquals(y + 5, s.getCenterY(), 1e-3);
		assertEquals(2, s.getScaleX(), 1e-4);
		assertEquals(2, s.getScaleY(), 1e-4);
		assertEquals(Math.PI / 2, s.getAngle(), 1e-4);

		// Fingers 12 apart instead of 160 would scale by 0.075, down to 0.15; the view keeps scale
		// 2 instead.
		view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 200, x + 10, y - 1, x + 10, y + 11));
		assertEquals(2, s.getScaleX(), 1e-4);
	}

	/**
	 * A press held 900 ms at one point reports nothing. A 100 ms press that drifts by (3, 2) px
	 * does reach the listener with the sticker.
	 */
	@Test
	public void shortStillTapOnItemReachesItemPickCallback() {
		StickerItem s = sticker(60, 60);
		float x = s.getCenterX(), y = s.getCenterY();
		view.setOnTapListener((item, ts, pos) -> picked[0] = item);
		view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, x, y));
		view.onTouchEvent(touch(MotionEvent.ACTION_UP, 900, x, y));
		assertNull(picked[0]);
		view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 1000, x, y));
		view.onTouchEvent(touch(MotionEvent.ACTION_UP, 1100, x + 3, y + 2));
		assertSame(s, picked[0]);
	}

	/**
	 * Each stroke keeps the colour that was set when it was drawn. Two undos empty the list, and
	 * one redo brings back the red stroke, the last one undone.
	 */
	@Test
	public void strokesInEditModeUndoAndRedoKeepingTheirColour() {
		view.setEditMode(true);
		for (int colour : new int[]{Color.RED, Color.BLUE}) {
			view.setDrawColor(colour);
			view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 10, 10));
			view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 50, 60));
			view.onTouchEvent(touch(MotionEvent.ACTION_UP, 20, 50, 60));
		}
		assertEquals(2, view.strokes.size());
		assertEquals(Color.RED, ((PaintedPath) view.strokes.get(0)).getPaint().getColor());
		view.undo();
		view.undo();
		assertEquals(0, view.strokes.size());
		view.redo();
		assertEquals(Color.RED, ((PaintedPath) view.strokes.get(0)).getPaint().getColor());
	}

	/**
	 * b, added after a, covers a's centre and wins there; (x + 50, y) is inside b's 120 px width
	 * but outside a's 60.
	 */
	@Test
	public void hitTestFindsTopmostItemHonouringRotation() {
		StickerItem a = sticker(60, 60), b = sticker(120, 20);
		StickerItem photo = new StickerItem(solid(40, 40, Color.RED), res);
		view.addItem(photo);
		view.applyToItem(app, new RectF(0, 0, 100, 100), null);
		float x = a.getCenterX(), y = a.getCenterY();
		assertSame(b, hit(x, y));
		assertSame(b, hit(x + 50, y));
		assertSame(photo, hit(50, 50));
		TouchState ts = new TouchState();
		// After moveItem with an empty TouchState, a is expected above b.
		view.moveItem(a, ts);
		assertSame(a, hit(x, y));
		ItemProperties turn = new ItemProperties();
		// A quarter turn makes b 20 wide and 120 tall, so (x + 50, y) hits nothing and (x, y + 50)
		// hits b.
		turn.set(x, y, true, 1, false, 1, 1, true, (float) Math.PI / 2);
		assertTrue(view.updateItem(b, turn, ts));
		assertNull(hit(x + 50, y));
		assertSame(b, hit(x, y + 50));
	}
}
