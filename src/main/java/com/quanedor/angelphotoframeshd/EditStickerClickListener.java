package com.quanedor.angelphotoframeshd;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class EditStickerClickListener implements View.OnClickListener {
    final BirthdayE93 activity;
    private final Dialog dialog;
    private final Object item;

    EditStickerClickListener(BirthdayE93 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The item must be a StickerItem. Its image path is sent as "inputpath", and the result
        // returns under request code EDIT_PHOTO.
        Intent intent = new Intent(activity, A11.class);
        intent.putExtra("inputpath", ((StickerItem) item).getImagePath());
        activity.startActivityForResult(intent, BirthdayE93.EDIT_PHOTO);
    }
}
