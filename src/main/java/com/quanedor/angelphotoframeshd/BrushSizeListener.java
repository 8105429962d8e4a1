/*
 * Turns seek bar progress into the owner's brush size, clamped to a minimum of 10, and passes it
 * on to the sticker view.
 */
package com.quanedor.angelphotoframeshd;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    final BirthdayE93 owner;
    
    BrushSizeListener(BirthdayE93 activity) {
        this.owner = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // the brush never gets smaller than 10
        int size = progress;
        if (size < 10) {
            size = 10;
        }
        // For example, progress 4 gives 10 and progress 25 gives 25; the owner's field is set
        // first so it matches the view.
        this.owner.brushSize = size;
        this.owner.stickerView.setBrushSize(this.owner.brushSize);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }


    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
