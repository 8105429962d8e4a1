package com.quanedor.angelphotoframeshd;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A button over one photo slot of the frame: its bitmap centred at (x, y). number is the slot's
 * 1-based number, total the frame's slot count.
 */
public class FrameHotspot {
	private final Bitmap bitmap;
	private final float x, y;
	public int number;
	public int total;
	public boolean disabled;

	public FrameHotspot(Bitmap bitmap, float x, float y) {
		this.bitmap = bitmap;
		this.x = x;
		this.y = y;
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, null);
	}

	/** Whether (px, py) lies within the bitmap's box around the centre. */
	public boolean contains(float px, float py) {
		return Math.abs(px - x) <= bitmap.getWidth() / 2f && Math.abs(py - y) <= bitmap.getHeight() / 2f;
	}
}
