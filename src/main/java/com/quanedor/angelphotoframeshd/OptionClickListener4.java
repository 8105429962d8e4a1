package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Any click fills the sticker strip with EditorData.optionD.
 */
class OptionClickListener4 implements android.view.View.OnClickListener {
    final BirthdayE93 owner;
    
    OptionClickListener4(BirthdayE93 activity) {
        this.owner = activity;
    }

    public void onClick(View view) {
        this.owner.toolOptions.setItems(EditorData.optionD);
    }

}
