package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Switches to the sticker tab. It shows the sticker list and hides the style list, font list and
 * font controls.
 */
class StickerTabClickListener implements View.OnClickListener {

    final C93 activity;
    
    StickerTabClickListener(C93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        
        this.activity.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.stickerTabButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.styleTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.fontTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.confirmButton.setBackgroundResource(R.drawable.textbg_button_selector);
        
        C93.finishTextInput(this.activity,this.activity.textField);
        this.activity.stickerList.setVisibility(View.VISIBLE);
        this.activity.styleList.setVisibility(View.GONE);
        this.activity.fontList.setVisibility(View.GONE);
        this.activity.fontControls.setVisibility(View.GONE);
        // Uses layout a28 and the activity's stickers, whereas the font and style tabs use a31 and
        // EditorOptions.entries.
        this.activity.stickerAdapter = new StickerAdapter(this.activity, R.layout.a28, this.activity.stickers, this.activity);
        this.activity.stickerList.setAdapter(this.activity.stickerAdapter);
        
    }
}
