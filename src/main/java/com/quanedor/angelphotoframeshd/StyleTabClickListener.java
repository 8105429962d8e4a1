package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Switches to the style tab. It shows the style list and hides the sticker list, font list and
 * font controls.
 */
class StyleTabClickListener implements View.OnClickListener {

    final C93 activity;
    
    StyleTabClickListener(C93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        
        this.activity.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.stickerTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.styleTabButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.fontTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.confirmButton.setBackgroundResource(R.drawable.textbg_button_selector);
        
        C93.finishTextInput(this.activity,this.activity.textField);
        this.activity.stickerList.setVisibility(View.GONE);
        this.activity.styleList.setVisibility(View.VISIBLE);
        this.activity.fontList.setVisibility(View.GONE);
        this.activity.fontControls.setVisibility(View.GONE);
        // Builds a new adapter on each click, with the same layout and entries as the font tab.
        this.activity.styleAdapter = new StyleAdapter(this.activity, R.layout.a31, EditorOptions.entries, this.activity);
        this.activity.styleList.setAdapter(this.activity.styleAdapter);
        
    }
}
