/*
 * Handles the align button of the text editor. It marks the align button as the selected toolbar
 * tab. It then moves the text field's gravity one step through a three-state cycle, kept as 1, 2
 * or 3 in the activity's alignMode field.
 */
package com.quanedor.angelphotoframeshd;

import android.view.Gravity;
import android.view.View;

class AlignClickListener implements View.OnClickListener {
    final BirthdayE93 activity;

    AlignClickListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every toolbar button is reset to the selector background and only alignButton gets the
        // pressed color, so exactly one tab looks active.
        activity.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.stickerButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.textureButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.fontButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.applyButton.setBackgroundResource(R.drawable.textbg_button_selector);
        // cycles center -> left -> right -> center
        if (activity.alignMode == 1) {
            // For example, mode 1 goes to 2 with left gravity. An alignMode other than 1, 2 or 3
            // matches no branch, so gravity and icon stay as they were.
            activity.alignMode = 2;
            activity.textInput.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.align_left);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.textInput.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.align_right);
        } else if (activity.alignMode == 3) {
            activity.alignMode = 1;
            activity.textInput.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.align_center);
        }
    }
}
