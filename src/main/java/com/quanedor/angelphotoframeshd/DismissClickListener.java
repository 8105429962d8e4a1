/*
 * Closes the dialog passed in at construction when the view is clicked; nothing else is touched.
 */
package com.quanedor.angelphotoframeshd;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements android.view.View.OnClickListener {
    final BirthdayE93 owner;
    private final Dialog dialog;
    
    DismissClickListener(BirthdayE93 activity, Dialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing here returns the user to the owner activity unchanged.
        this.dialog.dismiss();
    }

}
