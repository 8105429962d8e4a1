/*
 * A seek bar listener that sets the brush size on both the activity and the sticker view from the
 * slider value.
 */
package com.quanedor.angelphotoframeshd;

import android.widget.SeekBar;

class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final BirthdayE93 activity;

    SizeSeekBarListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.brushSize = progress;
        // Values under 10 are raised to 10. For example, progress 4 gives brush size 10, while
        // progress 25 stays 25.
        if (progress < 10) {
            activity.brushSize = 10;
        }
        activity.stickerView.setBrushSize(activity.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
