package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Any click fills the sticker strip with EditorData.optionF.
 */
class OptionClickListener6 implements View.OnClickListener {
    final BirthdayE93 owner;
    
    OptionClickListener6(BirthdayE93 activity) {
        this.owner = activity;
    }

    public void onClick(View view) {
        this.owner.toolOptions.setItems(EditorData.optionF);
    }

}
