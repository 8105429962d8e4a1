package com.quanedor.angelphotoframeshd;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A picture kept within the image rect the canvas hands it when drawing.
 */
public class ImageItem extends StickerItem {
	public ImageItem(Bitmap bitmap, Resources res) {
		super(bitmap, res);
	}

	public void draw(Canvas canvas, Rect imageRect) {
		canvas.save();
		canvas.clipRect(imageRect);
		draw(canvas);
		canvas.restore();
	}
}
