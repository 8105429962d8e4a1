package com.quanedor.angelphotoframeshd;

/**
 * Background choices of the editor. A button's view id is its index here; the palette entry opens
 * a colour picker instead of a pattern.
 */
public class PatternResources {
	public static final int[] patternIds = {R.drawable.pattern_1, R.drawable.pattern_2, R.drawable.pattern_3,
			R.drawable.pattern_4, R.drawable.palette};
}
