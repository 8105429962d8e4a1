/*
 * Tests that each frame and template grid screen lists its drawable ids in order and shows each
 * one in its cell. A tap on the last cell must open BirthdayE93 with type 339 and that id.
 * assertGrid checks one grid, and each test builds a screen and runs it over that screen's grids
 * and id arrays.
 */
package com.quanedor.angelphotoframeshd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameGridsTest {

	/** The grid lists ids in order, its cells show them, and a tap on the last opens the editor with it. */
	private static void assertGrid(Activity a, int gridId, int[] ids) {
		GridView grid = (GridView) a.findViewById(gridId);
		assertEquals(ids.length, grid.getCount());
		for (int i = 0; i < ids.length; i++) {
			assertEquals(ids[i], grid.getItemAtPosition(i));
			ImageView cell = (ImageView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.imageView_frame);
			// Robolectric's drawable shadow records the resource id the drawable was made from.
			assertEquals(ids[i], shadowOf(cell.getDrawable()).getCreatedFromResId());
		}
		int last = ids.length - 1;
		// Position and row id are both the last index; the view argument may be null.
		grid.performItemClick(null, last, last);
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(BirthdayE93.class.getName(), started.getComponent().getClassName());
		assertEquals(339, started.getIntExtra("type", 0));
		assertEquals(ids[last], started.getIntExtra("frame", 0));
	}

	@Test
	public void templateScreenOpensTheTappedTemplate() {
		Activity a = Robolectric.buildActivity(TemplateActivity.class).setup().get();
		assertGrid(a, R.id.gridView_template1, TemplateResources.primaryIds);
		assertGrid(a, R.id.gridView_template2, TemplateResources.secondaryIds);
		assertGrid(a, R.id.gridView_template3, TemplateResources.tertiaryIds);
	}

	@Test
	public void sevenTemplateGridsOpenTheirOwnFrames() {
		Activity a = Robolectric.buildActivity(TemplateActivity2.class).setup().get();
		// Arrays and grids are paired by index, template1 with gridView_template1 and so on.
		int[][] arrays = {TemplateIds.template1, TemplateIds.template2, TemplateIds.template3, TemplateIds.template4,
				TemplateIds.template5, TemplateIds.template6, TemplateIds.template7};
		int[] grids = {R.id.gridView_template1, R.id.gridView_template2, R.id.gridView_template3, R.id.gridView_template4,
				R.id.gridView_template5, R.id.gridView_template6, R.id.gridView_template7};
		for (int g = 0; g < 7; g++) {
			assertGrid(a, grids[g], arrays[g]);
		}
	}

	@Test
	public void frameGridOpensTheTappedFrameAndShowsItsInterstitial() {
		C91 a = Robolectric.buildActivity(C91.class).setup().get();
		// C91's grid must hold every frame id.
		assertGrid(a, R.id.gridView_frames, FrameDrawableIds.ids);
		// the stand-in's ad is used up once shown: showAd was reached
		assertFalse(a.ad.show());
	}
}
