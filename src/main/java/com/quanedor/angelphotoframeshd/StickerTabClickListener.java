/*
 * Switches the text editor's bottom panel to stickers. It marks the sticker tab as pressed and
 * hides the keyboard. It shows only the sticker list, hides the texture and font lists and the
 * font panel, and installs a new StickerAdapter.
 */
package com.quanedor.angelphotoframeshd;

import android.view.View;

class StickerTabClickListener implements View.OnClickListener {
    final BirthdayE93 activity;

    StickerTabClickListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.stickerButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.textureButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.fontButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.applyButton.setBackgroundResource(R.drawable.textbg_button_selector);

        BirthdayE93.hideKeyboard(activity, activity.textInput);
        activity.stickerRecycler.setVisibility(View.VISIBLE);
        activity.textureRecycler.setVisibility(View.GONE);
        activity.fontRecycler.setVisibility(View.GONE);
        activity.fontPanel.setVisibility(View.GONE);
        // A new adapter is created on each click from the activity's stickerCategory with the a28
        // row layout, replacing the previous stickerAdapter.
        activity.stickerAdapter = new StickerAdapter(activity, R.layout.a28, activity.stickerCategory, activity);
        activity.stickerRecycler.setAdapter(activity.stickerAdapter);
    }
}
