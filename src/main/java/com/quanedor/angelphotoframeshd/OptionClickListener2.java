package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Any click selects option 2 in the activity's option bar.
 */
class OptionClickListener2 implements View.OnClickListener {
    final NewCreate owner;
    
    OptionClickListener2(NewCreate activity) {
        this.owner = activity;
    }

    public void onClick(View view) {
        this.owner.optionBar.select(OptionType.OPTION_2);
    }

}
