/*
 * Seek-bar callback that turns the bar's progress into the editor's brush size and applies it to
 * the sticker view on every change, whether the user or code moved the bar.
 */
package com.quanedor.angelphotoframeshd;

import android.widget.SeekBar;

class BrushSizeChangeListener implements SeekBar.OnSeekBarChangeListener {

    final BirthdayE93 activity;
    
    BrushSizeChangeListener(BirthdayE93 activity){
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
       
        // Progress below 10 is raised to 10, so a bar at 3 gives brush size 10 while the bar still
        // shows 3.
        if (progress < 10) {
            progress = 10;
        }
        this.activity.brushSize = progress;
        this.activity.stickerView.setBrushSize(this.activity.brushSize) ;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        
    }
}
