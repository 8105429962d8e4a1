/*
 * Removes the given item from the sticker view, requests a redraw, then closes the confirmation
 * dialog.
 */
package com.quanedor.angelphotoframeshd;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements android.view.View.OnClickListener {
    final BirthdayE93 owner;
    private final Object item;
    private final Dialog dialog;
    
    ConfirmClickListener(BirthdayE93 activity, Object item, Dialog dialog) {
        this.owner = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerView.removeItem(this.item);
        // Without this the removed item stays on screen until something else triggers a draw.
        this.owner.stickerView.invalidate();
        this.dialog.dismiss();
    }

}
