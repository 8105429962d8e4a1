package com.quanedor.angelphotoframeshd;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;

/**
 * A picture on the canvas, placed by its centre, scale and angle (radians). A sticker or a text
 * lies on top of the frame; a photo lies beneath it, seen through the slot it was loaded into.
 */
public class StickerItem {
	/** The smallest side, in pixels, a scale change may leave. */
	private static final float MIN_SIDE = 12f;
	/** The largest side a scale change may leave, in multiples of the display's longer side. */
	private static final float MAX_DISPLAYS = 8f;

	private Bitmap bitmap;
	private final DisplayMetrics metrics;
	private float centerX, centerY, scaleX = 1f, scaleY = 1f, angle;
	private boolean onTop = true, highlighted, textItem;
	private RectF slot;
	private Path clip;
	private String imagePath;
	private final Matrix matrix = new Matrix();
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public StickerItem(Bitmap bitmap, Resources res) {
		this.bitmap = bitmap;
		metrics = res.getDisplayMetrics();
		borderPaint.setStyle(Paint.Style.STROKE);
		place(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, 1f, 1f, 0f);
	}

	/** On top of the frame, centred on the display at its natural size. */
	public void load(Resources res) {
		DisplayMetrics dm = res.getDisplayMetrics();
		onTop = true;
		slot = null;
		clip = null;
		place(dm.widthPixels / 2f, dm.heightPixels / 2f, 1f, 1f, 0f);
	}

	/** Beneath the frame, covering the slot (view coordinates) and centred on it. */
	public void load(Resources res, RectF slot) {
		load(res, slot, null);
	}

	/** As load(res, slot), and drawn only within the clip path too. */
	public void load(Resources res, RectF slot, Path clip) {
		onTop = false;
		this.slot = new RectF(slot);
		this.clip = clip;
		float s = Math.max(slot.width() / bitmap.getWidth(), slot.height() / bitmap.getHeight());
		place(slot.centerX(), slot.centerY(), s, s, 0f);
	}

	private void place(float cx, float cy, float sx, float sy, float a) {
		centerX = cx;
		centerY = cy;
		scaleX = sx;
		scaleY = sy;
		angle = a;
		matrix.reset();
		matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
		matrix.postScale(sx, sy);
		matrix.postRotate((float) Math.toDegrees(a));
		matrix.postTranslate(cx, cy);
	}

	/**
	 * Takes the centre, the scale its flags choose and, when its rotation flag is set, the angle.
	 * Refuses (false) a scale that leaves a side under MIN_SIDE or over MAX_DISPLAYS displays.
	 */
	public boolean setPosition(ItemProperties ip) {
		float sx = ip.isXYScale() ? ip.getScaleX() : ip.isUniformScale() ? ip.getScale() : scaleX;
		float sy = ip.isXYScale() ? ip.getScaleY() : ip.isUniformScale() ? ip.getScale() : scaleY;
		if (sx != scaleX || sy != scaleY) {
			float w = Math.abs(bitmap.getWidth() * sx), h = Math.abs(bitmap.getHeight() * sy);
			float limit = MAX_DISPLAYS * Math.max(metrics.widthPixels, metrics.heightPixels);
			if (Math.min(w, h) < MIN_SIDE || Math.max(w, h) > limit)
				return false;
		}
		place(ip.getCenterX(), ip.getCenterY(), sx, sy, ip.isRotation() ? ip.getAngle() : angle);
		return true;
	}

	/** Whether (x, y) falls on the turned and scaled picture (and, for a photo, in its slot). */
	public boolean containsPoint(float x, float y) {
		if (!onTop && slot != null && !slot.contains(x, y))
			return false;
		Matrix inverse = new Matrix();
		if (!matrix.invert(inverse))
			return false;
		float[] p = {x, y};
		inverse.mapPoints(p);
		return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
	}

	public void draw(Canvas canvas) {
		canvas.save();
		if (!onTop && slot != null)
			canvas.clipRect(slot);
		if (clip != null)
			canvas.clipPath(clip);
		canvas.drawBitmap(bitmap, matrix, paint);
		if (textItem) {
			// A text shows its box with a thin dashed border.
			float[] c = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
			matrix.mapPoints(c);
			Path outline = new Path();
			outline.moveTo(c[0], c[1]);
			for (int i = 2; i < c.length; i += 2)
				outline.lineTo(c[i], c[i + 1]);
			outline.close();
			borderPaint.setColor(Color.LTGRAY);
			borderPaint.setStrokeWidth(2f);
			borderPaint.setPathEffect(new DashPathEffect(new float[]{8f, 6f}, 0));
			canvas.drawPath(outline, borderPaint);
		}
		canvas.restore();
	}

	public boolean isOnTop() {
		return onTop;
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getAngle() {
		return angle;
	}

	/** The slot a photo was loaded into, else the item's current bounds. */
	public RectF getPosition() {
		if (slot != null)
			return new RectF(slot);
		RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		matrix.mapRect(bounds);
		return bounds;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/** Shows another picture in the same place, covering at least what the old one covered. */
	public void setBitmap(Bitmap b) {
		float f = Math.max(bitmap.getWidth() * 1f / b.getWidth(), bitmap.getHeight() * 1f / b.getHeight());
		bitmap = b;
		place(centerX, centerY, scaleX * f, scaleY * f, angle);
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	public void setTextItem(boolean textItem) {
		this.textItem = textItem;
	}
}
