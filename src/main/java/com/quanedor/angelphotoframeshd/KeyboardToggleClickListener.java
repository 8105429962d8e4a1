package com.quanedor.angelphotoframeshd;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Highlights the keyboard button and toggles the soft keyboard.
 */
class KeyboardToggleClickListener implements View.OnClickListener {

    final C93 activity;
    
    KeyboardToggleClickListener(C93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        
        // Unlike the tab buttons, this leaves list visibility unchanged and does not call
        // finishTextInput.
        this.activity.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.stickerTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.styleTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.fontTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.confirmButton.setBackgroundResource(R.drawable.textbg_button_selector);
        
        ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(
        InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        
    }
}
