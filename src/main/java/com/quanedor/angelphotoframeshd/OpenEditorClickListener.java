package com.quanedor.angelphotoframeshd;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements android.view.View.OnClickListener {
    final BirthdayE93 owner;
    private final Dialog dialog;
    private final Object item;
    
    OpenEditorClickListener(BirthdayE93 activity, Dialog dialog, Object item){
        this.owner = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.owner, A11.class);
        // The item must be a StickerItem or this cast throws. Its image path is sent as
        // "inputpath".
        intent.putExtra("inputpath", ((StickerItem)this.item).getImagePath());
        // Request code EDIT_PHOTO marks this result when the editor returns.
        this.owner.startActivityForResult(intent,BirthdayE93.EDIT_PHOTO);
        
    }

}
