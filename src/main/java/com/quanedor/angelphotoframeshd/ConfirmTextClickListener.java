/*
 * Finishes text entry. With empty text it only shows a toast. Otherwise it locks the text field,
 * marks the apply tab, hides the keyboard and leaves draw mode. It then turns the text field into
 * a bitmap sticker, adds it to the sticker view, applies it to the selected item using the photo
 * bitmap's size, and closes the input dialog.
 */
package com.quanedor.angelphotoframeshd;

import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

class ConfirmTextClickListener implements View.OnClickListener {
    final BirthdayE93 activity;

    ConfirmTextClickListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Empty text is rejected here, so createTextBitmap below never runs on a field with no
        // text.
        if (activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Making the field unfocusable stops it from taking input again once the text has been
            // placed.
            activity.textInput.setFocusableInTouchMode(false);
            activity.textInput.setFocusable(false);
            activity.textInput.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
            activity.stickerButton.setBackgroundResource(R.drawable.textbg_button_selector);
            activity.textureButton.setBackgroundResource(R.drawable.textbg_button_selector);
            activity.fontButton.setBackgroundResource(R.drawable.textbg_button_selector);
            activity.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
            activity.applyButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            BirthdayE93.hideKeyboard(activity, activity.textInput);
            activity.stickerView.setEditMode(false);
            ((ToggleButton) activity.findViewById(R.id.drawToggle)).setChecked(false);
            StickerItem sticker = new StickerItem(BirthdayE93.createTextBitmap(activity.textInput), activity.getResources());
            activity.stickerView.addItem(sticker);
            // These flags are set after addItem, so the new item starts unhighlighted and marked
            // as a text item.
            sticker.setHighlighted(false);
            sticker.setTextItem(true);

            int[] location = new int[2];
            // location carries the photo bitmap's width and height, not a screen position, into
            // applyToSelectedItem.
            location[0] = activity.stickerView.getPhotoBitmap().getWidth();
            location[1] = activity.stickerView.getPhotoBitmap().getHeight();
            activity.stickerView.applyToSelectedItem(activity, true, location);
            activity.stickerView.invalidate();
            activity.inputDialog.dismiss();
        }
    }
}
