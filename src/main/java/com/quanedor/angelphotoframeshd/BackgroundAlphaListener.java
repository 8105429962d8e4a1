package com.quanedor.angelphotoframeshd;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final BirthdayE93 owner;
    
    BackgroundAlphaListener(BirthdayE93 activity) {
        this.owner = activity;
    }

    /**
     * Only the alpha comes from progress; red, green and blue come from backgroundColor. For
     * example, progress 128 on white gives 0x80FFFFFF.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress is used as the alpha of the current background color
        this.owner.textInput.setBackgroundColor(Color.argb(progress, Color.red(this.owner.backgroundColor), Color.green(this.owner.backgroundColor), Color.blue(this.owner.backgroundColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
