package com.quanedor.angelphotoframeshd;

/**
 * Passed to BirthdayE93.flipBitmap; ApplyFlipClickListener uses Aaadis.
 */
public enum FlipDirection{
	Ubhais,
	Aaadis,
}
