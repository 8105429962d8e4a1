package com.quanedor.angelphotoframeshd;

/**
 * A place for a canvas item: centre, scale and angle (radians), with flags telling which of the
 * scale kinds (uniform, or separate x and y) and whether the angle apply.
 */
public class ItemProperties {
	private float centerX, centerY, scale, scaleX, scaleY, angle;
	private boolean uniformScale, xyScale, rotation;

	public void set(float centerX, float centerY, boolean uniformScale, float scale, boolean xyScale,
			float scaleX, float scaleY, boolean rotation, float angle) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.uniformScale = uniformScale;
		this.scale = scale;
		this.xyScale = xyScale;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = rotation;
		this.angle = angle;
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}

	public boolean isUniformScale() {
		return uniformScale;
	}

	public float getScale() {
		return scale;
	}

	public boolean isXYScale() {
		return xyScale;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public boolean isRotation() {
		return rotation;
	}

	public float getAngle() {
		return angle;
	}
}
