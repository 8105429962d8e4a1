/*
 * A seek bar listener that sets the alpha of the text field's background from the slider while
 * keeping the RGB of the activity's backgroundColor.
 */
package com.quanedor.angelphotoframeshd;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final BirthdayE93 activity;

    OpacitySeekBarListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress becomes the alpha channel, which ranges from 0 to 255. For example, progress
        // 128 with a red backgroundColor gives a half-transparent red. The stored backgroundColor
        // is not changed.
        activity.textInput.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }
}
