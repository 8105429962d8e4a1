/*
 * Click handler for the editor's keyboard tab. It marks that button as pressed, gives the other
 * five toolbar buttons the selector background again, and toggles the soft keyboard through
 * InputMethodManager. Because it changes neither the lists nor the panels, whatever tab content
 * was showing stays visible under the keyboard.
 */
package com.quanedor.angelphotoframeshd;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {

    final BirthdayE93 activity;
    
    KeyboardToggleClickListener(BirthdayE93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        
        // Unlike the tab buttons, this leaves list visibility unchanged and does not call
        // hideKeyboard.
        this.activity.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        // Each other tab gets the selector drawable back, so only the keyboard button appears
        // pressed.
        this.activity.stickerButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.textureButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.fontButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.applyButton.setBackgroundResource(R.drawable.textbg_button_selector);
        
        ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(
        InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        
    }
}
