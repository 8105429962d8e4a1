package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Any click selects option 1 in the activity's option bar.
 */
class OptionClickListener1 implements View.OnClickListener {
    final NewCreate owner;
    
    OptionClickListener1(NewCreate activity) {
        this.owner = activity;
    }

    public void onClick(View view) {
        this.owner.optionBar.select(OptionType.OPTION_1);
    }

}
