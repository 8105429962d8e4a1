/*
 * On OK, stores the picked color on the owner and paints the text input background with it; cancel
 * leaves both unchanged.
 */
package com.quanedor.angelphotoframeshd;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final BirthdayE93 owner;
    
    BackgroundColorPickerListener(BirthdayE93 activity) {
        this.owner = activity;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
    	// Stored so that later alpha changes can reuse its red, green and blue parts.
    	this.owner.backgroundColor = color;
        this.owner.textInput.setBackgroundColor(color);
    }

}
