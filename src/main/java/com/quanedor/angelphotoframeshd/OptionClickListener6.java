package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Any click selects option 6 in the activity's option bar.
 */
class OptionClickListener6 implements View.OnClickListener {
    final NewCreate owner;
    
    OptionClickListener6(NewCreate activity) {
        this.owner = activity;
    }

    public void onClick(View view) {
        this.owner.optionBar.select(OptionType.OPTION_6);
    }

}
