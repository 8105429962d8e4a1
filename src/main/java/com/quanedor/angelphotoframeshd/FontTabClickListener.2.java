package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Switches to the font tab. It highlights that button, shows the font list and controls, and hides
 * the sticker and style lists.
 */
class FontTabClickListener implements View.OnClickListener {

    final C93 activity;
    
    FontTabClickListener(C93 activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
       
        
        this.activity.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.stickerTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.styleTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.fontTabButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.confirmButton.setBackgroundResource(R.drawable.textbg_button_selector);
        
        // Ends text input before the panels change.
        C93.finishTextInput(this.activity,this.activity.textField);
        this.activity.stickerList.setVisibility(View.GONE);
        this.activity.styleList.setVisibility(View.GONE);
        this.activity.fontList.setVisibility(View.VISIBLE);
        this.activity.fontControls.setVisibility(View.VISIBLE);
       
        // Builds a new adapter from EditorOptions.entries on each click.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.a31, EditorOptions.entries, this.activity);
        this.activity.fontList.setAdapter(this.activity.fontAdapter);
        
    }

   
}
