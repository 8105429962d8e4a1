/*
 * Color-picker callback that applies the confirmed color to the editor's text input. It keeps no
 * copy on the activity, and cancelling does nothing.
 */
package com.quanedor.angelphotoframeshd;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final BirthdayE93 activity;
    
    TextColorChangeListener(BirthdayE93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onOk(AmbilWarnaDialog dialog, int newColor) {
        this.activity.textInput.setTextColor(newColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        
    }
}
