/*
 * Click handler for the editor's texture tab. It marks that button as pressed, hides the keyboard,
 * the sticker and font lists and the font panel, shows the texture list, and gives that list a new
 * adapter over EditorData.styleItems.
 */
package com.quanedor.angelphotoframeshd;

import android.view.View;

class StyleTabClickListener implements View.OnClickListener {

    final BirthdayE93 activity;
    
    StyleTabClickListener(BirthdayE93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        
        // Every other toolbar button gets the selector drawable back, so only the texture button
        // looks pressed.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.stickerButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.textureButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.fontButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        this.activity.applyButton.setBackgroundResource(R.drawable.textbg_button_selector);
        
        BirthdayE93.hideKeyboard(this.activity,this.activity.textInput);
        this.activity.stickerRecycler.setVisibility(View.GONE);
        this.activity.textureRecycler.setVisibility(View.VISIBLE);
        this.activity.fontRecycler.setVisibility(View.GONE);
        this.activity.fontPanel.setVisibility(View.GONE);
        // A new TextureAdapter is built on every click and stored on the activity, which is passed
        // both as the context and as the last argument.
        this.activity.textureAdapter = new TextureAdapter(this.activity, R.layout.a31, EditorData.styleItems, this.activity);
        this.activity.textureRecycler.setAdapter(this.activity.textureAdapter);
        
    }
}
