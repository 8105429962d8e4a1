/*
 * Switches the text editor's bottom panel to textures. It marks the texture tab as pressed and
 * hides the keyboard. It shows only the texture list, hides the sticker and font lists and the
 * font panel, and installs a new TextureAdapter.
 */
package com.quanedor.angelphotoframeshd;

import android.view.View;

class TextureTabClickListener implements View.OnClickListener {
    final BirthdayE93 activity;

    TextureTabClickListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.stickerButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.textureButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.fontButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.applyButton.setBackgroundResource(R.drawable.textbg_button_selector);

        BirthdayE93.hideKeyboard(activity, activity.textInput);
        activity.stickerRecycler.setVisibility(View.GONE);
        activity.textureRecycler.setVisibility(View.VISIBLE);
        activity.fontRecycler.setVisibility(View.GONE);
        activity.fontPanel.setVisibility(View.GONE);
        // As with the font tab, a new adapter is built on every click from EditorData.styleItems
        // with the a31 row layout, replacing the previous textureAdapter.
        activity.textureAdapter = new TextureAdapter(activity, R.layout.a31, EditorData.styleItems, activity);
        activity.textureRecycler.setAdapter(activity.textureAdapter);
    }
}
