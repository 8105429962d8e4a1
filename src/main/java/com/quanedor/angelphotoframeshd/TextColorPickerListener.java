/*
 * Applies the color chosen in the picker as the owner's text input text color; cancel changes
 * nothing.
 */
package com.quanedor.angelphotoframeshd;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final BirthdayE93 owner;
    
    TextColorPickerListener(BirthdayE93 activity) {
        this.owner = activity;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
    	// Only the text color changes; the owner's backgroundColor is untouched.
    	this.owner.textInput.setTextColor(color);
    }

}
