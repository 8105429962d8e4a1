package com.quanedor.angelphotoframeshd.filters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.quanedor.angelphotoframeshd.FilterType;

/**
 * The pixel transforms behind every FilterType. Each call works on a copy and leaves the source
 * bitmap untouched. Colours are handled unpremultiplied, as Bitmap.getPixels returns them.
 */
public final class EffectFilters {

	/*
	 * Colour-matrix looks, one row each: saturation, contrast, brightness offset, red, green and
	 * blue gain, hue turn in degrees. Rows follow FilterType from Sepia to Toster; Sharpen, Blur,
	 * Gama, Posterize, Invert and Alpha have their own code and a null row.
	 */
	private static final float[][] LOOKS = {
		{0, 1, 0, 1.07f, .74f, .43f, 0},      // Sepia
		{2, 1, 0, 1, 1, 1, 0},                // Saturate
		{1, 1.6f, 0, 1, 1, 1, 0},             // Contrast
		null, null, null, null, null, null,   // Sharpen .. Alpha
		{1, 1, 60, 1, 1, 1, 0},               // Brighten
		{1, 1, 0, 1.5f, 1, 1, 0},             // BoostRed
		{1.2f, 1.1f, 10, 1, 1, 1, 0},         // Adjust
		{.6f, .9f, 20, 1.05f, .95f, 1.1f, 0}, // Slumber
		{1.1f, 1, 0, 1, 1.1f, 1.2f, 0},       // Perpeta
		{1, 1, 0, .85f, 1.3f, .85f, 0},       // Greenish
		{1, 1.2f, 40, 1, 1, 1, 0},            // Expose
		{.8f, 1.1f, 15, 1.15f, 1, .8f, 0},    // EarlyBird
		{1.5f, 1.4f, -10, 1.05f, 1, .9f, 0},  // Lomo
		{1, 1, 0, .7f, 1.1f, 1.3f, 0},        // Bluegreen
		{0, 1.1f, 10, 1.2f, .9f, .6f, 0},     // Sepia2
		{1.8f, 1.3f, 0, 1, 1, 1, 0},          // Pop1
		{2.2f, 1.2f, 5, 1.1f, 1, 1.1f, 0},    // Pop2
		{0, 1, 0, 1.3f, .5f, .3f, 0},         // RedScale
		{.7f, 1.15f, -5, 1.1f, 1.05f, .9f, 0},// Anna1
		{.5f, 1.05f, 10, .9f, 1, 1.15f, 0},   // Anna2
		{.7f, 1.2f, 20, 1.2f, 1.05f, .85f, 0},// EarlyBird2
		{0, 1, 0, 1, 1, 1, 0},                // Gray
		{1.2f, 1.3f, -15, 1.25f, 1, .8f, 0},  // Toster
	};

	private EffectFilters() {
	}

	/** Returns a new ARGB_8888 bitmap holding src with the effect applied. */
	public static Bitmap apply(Bitmap src, FilterType type) {
		int w = src.getWidth(), h = src.getHeight();
		int[] px = new int[w * h];
		src.getPixels(px, 0, w, 0, 0, w, h);
		switch (type) {
			case Original: break;
			case Sharpen: px = convolve(px, w, h, new int[] {0, -1, 0, -1, 5, -1, 0, -1, 0}, 1); break;
			case Blur: px = convolve(px, w, h, new int[] {1, 2, 1, 2, 4, 2, 1, 2, 1}, 16); break;
			case Invert:
				for (int i = 0; i < px.length; i++) px[i] ^= 0x00FFFFFF;
				break;
			case Gama: case Posterize: {
				int[] lut = new int[256];
				for (int v = 0; v < 256; v++) {
					lut[v] = type == FilterType.Gama ? (int) Math.round(255 * Math.pow(v / 255.0, 1 / 1.8))
							: Math.round(v * 3 / 255f) * 85; // four levels: 0, 85, 170, 255
				}
				for (int i = 0; i < px.length; i++) {
					int c = px[i];
					px[i] = (c & 0xFF000000) | lut[c >> 16 & 255] << 16 | lut[c >> 8 & 255] << 8 | lut[c & 255];
				}
				break;
			}
			case Alpha: {
				ColorMatrix half = new ColorMatrix();
				half.setScale(1, 1, 1, .5f);
				transform(px, half.getArray());
				break;
			}
			default: transform(px, matrixFor(type));
		}
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(px, 0, w, 0, 0, w, h);
		return out;
	}

	/*
	 * The named looks come from LOOKS; DXeffect1..39 each turn the hue by k * 9 degrees (k = 1..39,
	 * so no two share a turn) with saturation, contrast and brightness cycling over a few steps.
	 */
	private static float[] matrixFor(FilterType type) {
		int k = type.ordinal() - FilterType.DXeffect1.ordinal() + 1;
		float[] p = k > 0 ? new float[] {.7f + .2f * (k % 4), .95f + .1f * (k % 3), 6 * (k % 5 - 2), 1, 1, 1, 9 * k}
				: LOOKS[type.ordinal() - FilterType.Sepia.ordinal()];
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(p[0]);
		if (p[6] != 0) {
			// rotation about the grey axis (1,1,1): keeps greys, turns hues
			double a = Math.toRadians(p[6]), c = Math.cos(a), s = Math.sin(a) / Math.sqrt(3);
			float[] m = new float[20];
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					m[i * 5 + j] = (float) ((i == j ? c : 0) + (1 - c) / 3 + (j == (i + 1) % 3 ? -s : j == (i + 2) % 3 ? s : 0));
				}
			}
			m[18] = 1;
			cm.postConcat(new ColorMatrix(m));
		}
		ColorMatrix gain = new ColorMatrix();
		gain.setScale(p[3], p[4], p[5], 1);
		cm.postConcat(gain);
		float t = 128 * (1 - p[1]) + p[2];
		cm.postConcat(new ColorMatrix(new float[] {p[1], 0, 0, 0, t, 0, p[1], 0, 0, t, 0, 0, p[1], 0, t, 0, 0, 0, 1, 0}));
		return cm.getArray();
	}

	/** Applies a 4x5 colour matrix (ColorMatrix layout) to every pixel. */
	private static void transform(int[] px, float[] m) {
		int[] out = new int[4];
		for (int i = 0; i < px.length; i++) {
			int c = px[i];
			float a = c >>> 24, r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255;
			for (int row = 0; row < 4; row++) {
				int o = row * 5;
				out[row] = clamp(Math.round(m[o] * r + m[o + 1] * g + m[o + 2] * b + m[o + 3] * a + m[o + 4]));
			}
			px[i] = out[3] << 24 | out[0] << 16 | out[1] << 8 | out[2];
		}
	}

	/** 3x3 convolution of the colour channels, edges clamped; alpha stays as it is. */
	private static int[] convolve(int[] px, int w, int h, int[] k, int div) {
		int[] out = new int[px.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int r = 0, g = 0, b = 0;
				for (int i = 0; i < 9; i++) {
					int c = px[Math.min(h - 1, Math.max(0, y + i / 3 - 1)) * w + Math.min(w - 1, Math.max(0, x + i % 3 - 1))];
					r += k[i] * (c >> 16 & 255);
					g += k[i] * (c >> 8 & 255);
					b += k[i] * (c & 255);
				}
				out[y * w + x] = (px[y * w + x] & 0xFF000000) | clamp((r + div / 2) / div) << 16 | clamp((g + div / 2) / div) << 8 | clamp((b + div / 2) / div);
			}
		}
		return out;
	}

	private static int clamp(int v) {
		return v < 0 ? 0 : v > 255 ? 255 : v;
	}
}
