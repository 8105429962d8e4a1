/*
 * Category click handler that ignores the clicked view. The ModeClickListener classes differ only
 * in the EditorData set they pass.
 */
package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Fills the sticker strip with EditorData.optionB.
 */
class ModeClickListener2 implements View.OnClickListener {

    final BirthdayE93 activity;
    
    ModeClickListener2(BirthdayE93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        this.activity.toolOptions.setItems(EditorData.optionB);
    }
}
