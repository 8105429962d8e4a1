package com.quanedor.angelphotoframeshd;

/**
 * The photo slots of every frame: one row {centreX, centreY, width, height} per slot, in the
 * pixels of the frame bitmap (300x400, from drawable-nodpi). A frame's layout follows its place in
 * FrameDrawableIds.ids, then TemplateResources.primaryIds, secondaryIds and tertiaryIds, counted
 * on through the lists: layout = place % LAYOUTS.length. The frame PNGs' transparent windows are
 * drawn from the same table.
 */
public class FramePointProvider {
	private static final float[][][] LAYOUTS = {
			{{150, 200, 220, 320}},
			{{150, 110, 240, 160}, {150, 290, 240, 160}},
			{{85, 200, 120, 280}, {215, 200, 120, 280}},
			{{150, 110, 240, 160}, {87.5f, 290, 115, 160}, {212.5f, 290, 115, 160}},
			{{87.5f, 112.5f, 115, 165}, {212.5f, 112.5f, 115, 165},
					{87.5f, 287.5f, 115, 165}, {212.5f, 287.5f, 115, 165}},
			{{150, 150, 180, 200}},
	};

	private static final int[][] FRAME_LISTS = {FrameDrawableIds.ids, TemplateResources.primaryIds,
			TemplateResources.secondaryIds, TemplateResources.tertiaryIds};

	/** A fresh copy of the frame's slot rows, or null when the id is no known frame. */
	public float[][] getPoints(int frameDrawableId) {
		int place = 0;
		for (int[] list : FRAME_LISTS) {
			for (int id : list) {
				if (id == frameDrawableId) {
					float[][] layout = LAYOUTS[place % LAYOUTS.length];
					float[][] rows = new float[layout.length][];
					for (int i = 0; i < layout.length; i++)
						rows[i] = layout[i].clone();
					return rows;
				}
				place++;
			}
		}
		return null;
	}
}
