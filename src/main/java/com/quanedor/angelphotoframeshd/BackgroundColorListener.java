/*
 * A color-picker callback that stores the chosen color as the activity's backgroundColor and
 * paints the text field's background with it. Cancel does nothing.
 */
package com.quanedor.angelphotoframeshd;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final BirthdayE93 activity;

    BackgroundColorListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is kept on the activity because the opacity slider rebuilds the background
        // from this color's RGB.
        activity.backgroundColor = color;
        activity.textInput.setBackgroundColor(activity.backgroundColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
