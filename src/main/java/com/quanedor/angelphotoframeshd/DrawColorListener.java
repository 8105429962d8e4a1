/*
 * A color-picker callback for drawing colors. The chosen color is saved in the given preferences
 * under one of two keys, chosen by the activity's isSecondaryColor flag.
 */
package com.quanedor.angelphotoframeshd;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final BirthdayE93 activity;
    private final SharedPreferences preferences;

    DrawColorListener(BirthdayE93 activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the primary color, under key color_1, is also pushed to the sticker view. The
        // secondary color is stored without being applied.
        if (activity.isSecondaryColor) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously, so the value is stored before onOk returns.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            activity.stickerView.setDrawColor(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
