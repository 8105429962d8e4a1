/*
 * A click handler that removes one given item from the activity's sticker view, redraws the view,
 * and then closes the dialog it was built with.
 */
package com.quanedor.angelphotoframeshd;

import android.app.Dialog;
import android.view.View;

class AddStickerClickListener implements View.OnClickListener {
    final BirthdayE93 activity;
    private final Object item;
    private final Dialog dialog;

    AddStickerClickListener(BirthdayE93 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.stickerView.removeItem(item);
        // Redraws the view so the removed item disappears right away.
        activity.stickerView.invalidate();
        dialog.dismiss();
    }
}
