/*
 * Click handler that turns the typed text into a sticker. Empty input only shows a toast.
 * Otherwise the input is locked, the apply button is marked pressed and the keyboard is hidden. A
 * bitmap of the text is then added to the sticker view as a text item and adjusted against the
 * photo size before the input dialog closes.
 */
package com.quanedor.angelphotoframeshd;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener implements View.OnClickListener {

    final BirthdayE93 activity;
    
    TextConfirmClickListener(BirthdayE93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
       
        // A length of zero is the only case rejected, so text made only of spaces still passes.
        if (this.activity.textInput.getText().toString().length() == 0) {
      
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        }else{
      
            this.activity.textInput.setFocusableInTouchMode(false);
            this.activity.textInput.setFocusable(false);
            this.activity.textInput.clearFocus();
            this.activity.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
            this.activity.stickerButton.setBackgroundResource(R.drawable.textbg_button_selector);
            this.activity.textureButton.setBackgroundResource(R.drawable.textbg_button_selector);
            this.activity.fontButton.setBackgroundResource(R.drawable.textbg_button_selector);
            this.activity.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
            this.activity.applyButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            BirthdayE93.hideKeyboard(this.activity, this.activity.textInput);
            this.activity.stickerView.setEditMode(false);
            StickerItem stickerItem = new StickerItem(BirthdayE93.createTextBitmap(this.activity.textInput), this.activity.getResources());
            this.activity.stickerView.addItem(stickerItem);
            stickerItem.setHighlighted(false);
            stickerItem.setTextItem(true);
            // getPhotoBitmap must be non-null here, and the array is ordered width first, then
            // height.
            int[] size = new int[]{activity.stickerView.getPhotoBitmap().getWidth(), activity.stickerView.getPhotoBitmap().getHeight()};
            activity.stickerView.applyToSelectedItem(activity, true, size);
            activity.stickerView.invalidate();
            activity.inputDialog.dismiss();
        }
    }
}
