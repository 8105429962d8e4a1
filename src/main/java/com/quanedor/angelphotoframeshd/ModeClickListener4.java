/*
 * Category click handler that ignores the clicked view. The ModeClickListener classes differ only
 * in the EditorData set they pass.
 */
package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Fills the sticker strip with EditorData.optionD.
 */
class ModeClickListener4 implements View.OnClickListener {

    final BirthdayE93 activity;
    
    ModeClickListener4(BirthdayE93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        this.activity.toolOptions.setItems(EditorData.optionD);
    }
}
