package com.quanedor.angelphotoframeshd;

/**
 * Passed to NewCreate.flipBitmap; ApplyFlipClickListener uses Aaadis.
 */
public enum FlipDirection{
	Ubhais,
	Aaadis,
}
