/*
 * Saves a picked color to preferences under "color_2" when the owner's isSecondaryColor is set,
 * otherwise under "color_1". Only the primary choice is also applied as the sticker view's draw
 * color.
 */
package com.quanedor.angelphotoframeshd;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class SavedColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final BirthdayE93 owner;
    private final SharedPreferences preferences;
    
    SavedColorListener(BirthdayE93 activity, SharedPreferences sharedPreferences) {
        this.owner = activity;
        this.preferences = sharedPreferences;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        if (this.owner.isSecondaryColor) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously before returning, and the early return keeps the
            // secondary color off the draw color.
            editor.commit();
            return;
        }
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt("color_1", color);
        editor.commit();
        // Applied after saving, so the stored primary color and the current draw color match.
        this.owner.stickerView.setDrawColor(color);
    }

}
