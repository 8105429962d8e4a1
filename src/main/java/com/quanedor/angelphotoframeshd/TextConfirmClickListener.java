package com.quanedor.angelphotoframeshd;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a sticker on the draw view, then closes the text dialog.
 */
class TextConfirmClickListener implements View.OnClickListener {

    final C93 activity;
    
    TextConfirmClickListener(C93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
       
        // With empty text, only a toast is shown and the dialog stays open.
        if (this.activity.textField.getText().toString().length() == 0) {
      
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        }else{
      
            // Takes focus away so the field stops taking input before it is rendered.
            this.activity.textField.setFocusableInTouchMode(false);
            this.activity.textField.setFocusable(false);
            this.activity.textField.clearFocus();
            this.activity.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
            this.activity.stickerTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
            this.activity.styleTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
            this.activity.fontTabButton.setBackgroundResource(R.drawable.textbg_button_selector);
            this.activity.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
            // Highlights confirm and resets the other five toolbar buttons.
            this.activity.confirmButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            C93.finishTextInput(this.activity, this.activity.textField);
            this.activity.drawView.setInteractive(false);
            StickerItem stickerItem = new StickerItem(C93.renderText(this.activity.textField), this.activity.getResources());
            this.activity.drawView.addItem(stickerItem);
            stickerItem.setSelected(false);
            stickerItem.setBorderVisible(true);
            // Centers the new sticker within the draw view's current bounds.
            int[] size = new int[]{activity.drawView.getBounds().getWidth(), activity.drawView.getBounds().getHeight()};
            activity.drawView.centerItem(activity, true, size);
            activity.drawView.invalidate();
            activity.textDialog.dismiss();
        }
    }
}
