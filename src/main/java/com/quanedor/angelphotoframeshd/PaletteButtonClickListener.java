/*
 * Handles clicks in the background pattern list. The palette entry opens a color picker. Any other
 * entry loads its pattern bitmap, scales it to the canvas and sets it as the sticker view's
 * background.
 */
package com.quanedor.angelphotoframeshd;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class PaletteButtonClickListener implements View.OnClickListener {
    final BirthdayE93 activity;

    PaletteButtonClickListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // the clicked view's id is its index in the pattern list
        if (PatternResources.patternIds[v.getId()] == R.drawable.palette) {
            // The picker starts at red. PaletteColorListener receives this listener so it can
            // reach the activity.
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(activity, Color.RED, true, new PaletteColorListener(this));
            colorPicker.show();
        } else {
            activity.stickerView.setBackgroundBitmap(activity.scaleToCanvas(activity.loadResourceBitmap(PatternResources.patternIds[v.getId()])));
        }
    }
}
