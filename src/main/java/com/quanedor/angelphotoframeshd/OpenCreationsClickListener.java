package com.quanedor.angelphotoframeshd;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCreationsClickListener implements android.view.View.OnClickListener {
    final BirthdayE93 owner;
    private final Dialog dialog;
    
    OpenCreationsClickListener(BirthdayE93 activity, Dialog dialog){
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.owner,A43.class);
        // It starts for a result with request code PICK_PHOTO, which differs from EDIT_PHOTO, so
        // the two results can be told apart.
        this.owner.startActivityForResult(intent,BirthdayE93.PICK_PHOTO);
        
    }

}
