package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Any click fills the sticker strip with EditorData.optionB.
 */
class OptionClickListener2 implements View.OnClickListener {
    final BirthdayE93 owner;
    
    OptionClickListener2(BirthdayE93 activity) {
        this.owner = activity;
    }

    public void onClick(View view) {
        this.owner.toolOptions.setItems(EditorData.optionB);
    }

}
