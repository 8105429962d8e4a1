/*
 * Tests for the A11 effects screen and for EffectFilters.apply on an 8x8 sample whose left and
 * right halves differ sharply in red. The screen tests write the sample to a PNG, open A11 on it,
 * pick effects from its grid, and check the preview and the saved result. The rule test checks
 * properties of each filter type on the sample alone.
 */
package com.quanedor.angelphotoframeshd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import com.quanedor.angelphotoframeshd.filters.EffectFilters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
	/** 8x8, opaque, colourful; an edge between x=3 and x=4 (red 40..180 | 220). */
	private static Bitmap sample() {
		int[] p = new int[64];
		for (int i = 0; i < 64; i++) {
			// Row-major order: x = i % 8, y = i / 8; green rises by 30 per column on both sides.
			int x = i % 8, y = i / 8;
			p[i] = Color.rgb(x < 4 ? 40 + 20 * y : 220, 30 * x, x < 4 ? 200 : 60 + 10 * y);
		}
		return Bitmap.createBitmap(p, 8, 8, Bitmap.Config.ARGB_8888);
	}

	private static int[] px(Bitmap b) {
		int[] p = new int[b.getWidth() * b.getHeight()];
		b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		return p;
	}

	private static int[] shown(Activity a) {
		return px(((BitmapDrawable) ((ImageView) a.findViewById(R.id.effectPreview)).getDrawable()).getBitmap());
	}

	@Test
	public void a11AppliesEffectsToTheOriginalAndReturnsSavedPng() throws Exception {
		File in = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png");
		try (FileOutputStream os = new FileOutputStream(in)) {
			sample().compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		A11 a = Robolectric.buildActivity(A11.class, new Intent().putExtra("inputpath", in.getPath())).setup().get();
		// The preview's first bitmap is kept as the unfiltered picture.
		Bitmap original = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.effectPreview)).getDrawable()).getBitmap();
		GridView list = a.findViewById(R.id.effectList);
		list.performItemClick(null, 1, 1); // Sepia
		int[] sepia = shown(a);
		list.performItemClick(null, 8, 8); // Invert
		int[] inverted = shown(a);
		assertFalse(Arrays.equals(sepia, inverted));
		// Invert shown after Sepia equals Invert of the original, so each effect starts from the
		// original and effects do not stack.
		assertArrayEquals(px(EffectFilters.apply(original, FilterType.Invert)), inverted);

		a.findViewById(R.id.effectDone).performClick();
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		String path = shadowOf(a).getResultIntent().getStringExtra("path");
		// The path is passed as the message so that a failure shows it.
		assertTrue(path, path.startsWith(AppConfig.effectsDirectory) && path.endsWith(".png"));
		// PNG is lossless, so the saved file decodes to exactly the shown pixels.
		assertArrayEquals(inverted, px(BitmapFactory.decodeFile(path)));
	}

	@Test
	public void a11WithoutPictureCancels() {
		// A path with no readable picture ends A11 at once with RESULT_CANCELED.
		A11 a = Robolectric.buildActivity(A11.class, new Intent().putExtra("inputpath", "/no/such.png")).setup().get();
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
	}

	@Test
	public void effectRules() {
		Bitmap src = sample();
		Bitmap same = EffectFilters.apply(src, FilterType.Original);
		// Original gives a new bitmap with identical pixels.
		assertNotSame(src, same);
		assertArrayEquals(px(src), px(same));

		Set<String> results = new HashSet<>();
		for (FilterType t : FilterType.values()) {
			results.add(Arrays.toString(px(EffectFilters.apply(src, t))));
		}
		// The sample tells every filter apart: each one gives a different pixel array.
		assertEquals(FilterType.values().length, results.size());

		assertArrayEquals(px(src), px(EffectFilters.apply(EffectFilters.apply(src, FilterType.Invert), FilterType.Invert)));

		int row = 2 * 8 + 3; // (3,2) | (4,2): red 80 | 220
		int[] blur = px(EffectFilters.apply(src, FilterType.Blur)), sharp = px(EffectFilters.apply(src, FilterType.Sharpen));
		// Blur narrows the step of 140 in red across the edge, while Sharpen widens it.
		assertTrue(Color.red(blur[row + 1]) - Color.red(blur[row]) < 140);
		assertTrue(Color.red(sharp[row + 1]) - Color.red(sharp[row]) > 140);

		for (int c : px(EffectFilters.apply(src, FilterType.Posterize))) {
			// Multiples of 85 leave four levels per channel: 0, 85, 170 and 255.
			assertTrue(Color.red(c) % 85 == 0 && Color.green(c) % 85 == 0 && Color.blue(c) % 85 == 0);
		}
	}
}
