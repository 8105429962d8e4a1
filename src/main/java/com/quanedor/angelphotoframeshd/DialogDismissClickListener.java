/*
 * A click handler that closes the dialog passed to its constructor and does nothing else.
 */
package com.quanedor.angelphotoframeshd;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final BirthdayE93 activity;
    private final Dialog dialog;

    DialogDismissClickListener(BirthdayE93 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
