/*
 * Handles the keyboard tab. It marks the tab as the pressed toolbar button, resets the other five
 * buttons, and toggles the soft keyboard through the input method service.
 */
package com.quanedor.angelphotoframeshd;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener implements View.OnClickListener {
    final BirthdayE93 activity;

    KeyboardClickListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.stickerButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.textureButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.fontButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.applyButton.setBackgroundResource(R.drawable.textbg_button_selector);

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden. SHOW_FORCED asks it to stay open,
        // and HIDE_IMPLICIT_ONLY is the flag used when the call hides it instead.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
