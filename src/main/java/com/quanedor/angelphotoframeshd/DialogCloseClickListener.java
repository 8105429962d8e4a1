package com.quanedor.angelphotoframeshd;

import android.app.Dialog;
import android.view.View;

class DialogCloseClickListener implements View.OnClickListener {
    final BirthdayE93 activity;
    private final Dialog dialog;

    DialogCloseClickListener(BirthdayE93 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes only the dialog given at construction; the slot's empty photo item goes with it.
        dialog.dismiss();
        activity.removeEmptyItem();
    }
}
