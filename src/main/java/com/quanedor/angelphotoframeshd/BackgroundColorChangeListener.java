/*
 * Color-picker callback that, on confirm, stores the chosen color in the editor's backgroundColor
 * field and paints the text input with it; cancelling changes nothing.
 */
package com.quanedor.angelphotoframeshd;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final BirthdayE93 activity;
    
    BackgroundColorChangeListener(BirthdayE93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onOk(AmbilWarnaDialog dialog, int newColor) {
      
        this.activity.backgroundColor = newColor;
        activity.textInput.setBackgroundColor(newColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        
    }


}
