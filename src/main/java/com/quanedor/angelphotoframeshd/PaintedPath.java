package com.quanedor.angelphotoframeshd;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * A finished brush stroke: its path and the paint it keeps, set to the stroke's size and colour.
 */
public class PaintedPath {
	private final Path path;
	private final Paint paint;

	public PaintedPath(Path path, int size, int colour, Paint paint) {
		this.path = path;
		this.paint = paint;
		paint.setStrokeWidth(size);
		paint.setColor(colour);
	}

	public Path getPath() {
		return path;
	}

	public Paint getPaint() {
		return paint;
	}
}
