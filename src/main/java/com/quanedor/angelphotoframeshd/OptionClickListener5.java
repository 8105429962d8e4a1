package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Any click fills the sticker strip with EditorData.optionE.
 */
class OptionClickListener5 implements View.OnClickListener {
    final BirthdayE93 owner;
    
    OptionClickListener5(BirthdayE93 activity) {
        this.owner = activity;
    }

    public void onClick(View view) {
        this.owner.toolOptions.setItems(EditorData.optionE);
    }

}
