/*
 * Constant tables of drawable resource ids that the editor's pickers read directly; the class has
 * no methods and no other state. Each sticker category holds three ids and the texture list six,
 * so the valid indices are 0 to 2 and 0 to 5.
 */
package com.quanedor.angelphotoframeshd;

/**
 * The editor's sticker categories (one array per category button A to K) and the texture tiles of
 * the text dialog.
 */
public class EditorData {
	/**
	 * Every category has exactly three entries, so a grid built from one shows three cells; a new
	 * sticker is added by appending its drawable to one of these arrays.
	 */
	public static final int[] optionA = {R.drawable.sticker_a1, R.drawable.sticker_a2, R.drawable.sticker_a3};
	public static final int[] optionB = {R.drawable.sticker_b1, R.drawable.sticker_b2, R.drawable.sticker_b3};
	public static final int[] optionC = {R.drawable.sticker_c1, R.drawable.sticker_c2, R.drawable.sticker_c3};
	public static final int[] optionD = {R.drawable.sticker_d1, R.drawable.sticker_d2, R.drawable.sticker_d3};
	public static final int[] optionE = {R.drawable.sticker_e1, R.drawable.sticker_e2, R.drawable.sticker_e3};
	public static final int[] optionF = {R.drawable.sticker_f1, R.drawable.sticker_f2, R.drawable.sticker_f3};
	public static final int[] optionG = {R.drawable.sticker_g1, R.drawable.sticker_g2, R.drawable.sticker_g3};
	public static final int[] optionH = {R.drawable.sticker_h1, R.drawable.sticker_h2, R.drawable.sticker_h3};
	public static final int[] optionI = {R.drawable.sticker_i1, R.drawable.sticker_i2, R.drawable.sticker_i3};
	public static final int[] optionJ = {R.drawable.sticker_j1, R.drawable.sticker_j2, R.drawable.sticker_j3};
	public static final int[] optionK = {R.drawable.sticker_k1, R.drawable.sticker_k2, R.drawable.sticker_k3};

	/**
	 * A position 0 to 5 in the text dialog's texture grid picks the drawable at that index.
	 */
	public static final int[] styleItems = {R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3,
			R.drawable.texture_4, R.drawable.texture_5, R.drawable.texture_6};
}
