package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Any click fills the sticker strip with EditorData.optionG.
 */
class OptionClickListener7 implements View.OnClickListener {
    final BirthdayE93 owner;
    
    OptionClickListener7(BirthdayE93 activity) {
        this.owner = activity;
    }

    public void onClick(View view) {
        this.owner.toolOptions.setItems(EditorData.optionG);
    }

}
