/*
 * Closes the dialog it was built with when clicked; no other state changes.
 */
package com.quanedor.angelphotoframeshd;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {
    final BirthdayE93 owner;
    private final Dialog dialog;
    
    CancelClickListener(BirthdayE93 activity, Dialog dialog){
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing is the whole action, so the dialog's content is left as it was.
        this.dialog.dismiss();
    }

}
