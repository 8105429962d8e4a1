/*
 * Switches the text editor's bottom panel to fonts. It marks the font tab as pressed and hides the
 * keyboard. It shows the font list and font panel, hides the sticker and texture lists, and
 * installs a fresh FontAdapter.
 */
package com.quanedor.angelphotoframeshd;

import android.view.View;

class FontTabClickListener implements View.OnClickListener {
    final BirthdayE93 activity;

    FontTabClickListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.stickerButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.textureButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        activity.applyButton.setBackgroundResource(R.drawable.textbg_button_selector);

        BirthdayE93.hideKeyboard(activity, activity.textInput);
        activity.stickerRecycler.setVisibility(View.GONE);
        activity.textureRecycler.setVisibility(View.GONE);
        activity.fontRecycler.setVisibility(View.VISIBLE);
        activity.fontPanel.setVisibility(View.VISIBLE);
        // A new adapter is built on every click from EditorData.styleItems with the a31 row
        // layout. The activity is passed both as the first and as the last argument.
        activity.fontAdapter = new FontAdapter(activity, R.layout.a31, EditorData.styleItems, activity);
        activity.fontRecycler.setAdapter(activity.fontAdapter);
    }
}
