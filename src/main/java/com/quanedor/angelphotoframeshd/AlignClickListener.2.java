package com.quanedor.angelphotoframeshd;

import android.view.Gravity;
import android.view.View;

/**
 * Each click moves to the next alignment and updates the field's gravity and the button icon
 * together.
 */
class AlignClickListener implements View.OnClickListener {

    final C93 activity;
    
    AlignClickListener(C93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
       
        this.activity.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.stickerTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.styleTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.fontTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
        // Button highlights change on every click. If alignment is outside 1 to 3, no branch
        // matches and nothing else changes.
        this.activity.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.confirmButton.setBackgroundResource(R.drawable.textbg_button_selector);
    
        // Cycles center (1) -> left (2) -> right (3) -> center
        if (this.activity.alignment == 1) {
          
            this.activity.alignment = 2;
            // NO_GRAVITY is 0, so the OR leaves only LEFT.
            this.activity.textField.setGravity(Gravity.NO_GRAVITY | Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.align_left);
        } else if (this.activity.alignment == 2) {
        
            this.activity.alignment = 3;
            this.activity.textField.setGravity(Gravity.NO_GRAVITY | Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.align_right);
        } else if (this.activity.alignment == 3) {
       
            this.activity.alignment = 1;
            this.activity.textField.setGravity(Gravity.NO_GRAVITY | Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.align_center);
        }
        
    }
}
