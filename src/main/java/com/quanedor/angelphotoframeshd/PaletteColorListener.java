/*
 * A color-picker callback for the palette entry. The chosen color is turned into a bitmap, scaled
 * to the canvas and set as the sticker view's background. Cancel leaves the background unchanged.
 */
package com.quanedor.angelphotoframeshd;

import yuku.ambilwarna.AmbilWarnaDialog;

class PaletteColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PaletteButtonClickListener owner;

    PaletteColorListener(PaletteButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.activity.stickerView.setBackgroundBitmap(owner.activity.scaleToCanvas(owner.activity.createColorBitmap(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
