package com.quanedor.angelphotoframeshd;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener {
    final BirthdayE93 activity;
    private final Dialog dialog;

    OpenSettingsClickListener(BirthdayE93 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first. The result of A43 comes back with request code PICK_PHOTO.
        dialog.dismiss();
        Intent intent = new Intent(activity, A43.class);
        activity.startActivityForResult(intent, BirthdayE93.PICK_PHOTO);
    }
}
