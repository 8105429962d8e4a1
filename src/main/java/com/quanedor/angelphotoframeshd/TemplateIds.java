/*
 * Holds fixed frame drawable ids as seven public arrays in frame order: template1 to template6
 * hold seven frames each and template7 holds the last eight, fifty in all, with no frame in two
 * arrays.
 */
package com.quanedor.angelphotoframeshd;

/**
 * The seven grids of TemplateActivity2: the pinned frames split into seven runs, so each grid
 * lists its own frames and every id is one that the editor can open.
 */
public class TemplateIds {
	/**
	 * The final field fixes which array is referenced, not its elements, so an entry written at
	 * run time would change what every reader of that array sees.
	 */
	public static final int[] template1 = new int[]{
			R.drawable.frame_01, R.drawable.frame_02, R.drawable.frame_03, R.drawable.frame_04, R.drawable.frame_05, R.drawable.frame_06, R.drawable.frame_07
	};
	public static final int[] template2 = new int[]{
			R.drawable.frame_08, R.drawable.frame_09, R.drawable.frame_10, R.drawable.frame_11, R.drawable.frame_12, R.drawable.frame_13, R.drawable.frame_14
	};
	public static final int[] template3 = new int[]{
			R.drawable.frame_15, R.drawable.frame_16, R.drawable.frame_17, R.drawable.frame_18, R.drawable.frame_19, R.drawable.frame_20, R.drawable.frame_21
	};
	public static final int[] template4 = new int[]{
			R.drawable.frame_22, R.drawable.frame_23, R.drawable.frame_24, R.drawable.frame_25, R.drawable.frame_26, R.drawable.frame_27, R.drawable.frame_28
	};
	public static final int[] template5 = new int[]{
			R.drawable.frame_29, R.drawable.frame_30, R.drawable.frame_31, R.drawable.frame_32, R.drawable.frame_33, R.drawable.frame_34, R.drawable.frame_35
	};
	public static final int[] template6 = new int[]{
			R.drawable.frame_36, R.drawable.frame_37, R.drawable.frame_38, R.drawable.frame_39, R.drawable.frame_40, R.drawable.frame_41, R.drawable.frame_42
	};
	/**
	 * Runs from frame_43 to frame_50, one frame longer than the others, so code indexing it must
	 * use its own length rather than seven.
	 */
	public static final int[] template7 = new int[]{
			R.drawable.frame_43, R.drawable.frame_44, R.drawable.frame_45, R.drawable.frame_46, R.drawable.frame_47, R.drawable.frame_48, R.drawable.frame_49, R.drawable.frame_50
	};
}
