package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Any click selects option 5 in the activity's option bar.
 */
class OptionClickListener5 implements View.OnClickListener {
    final NewCreate owner;
    
    OptionClickListener5(NewCreate activity) {
        this.owner = activity;
    }

    public void onClick(View view) {
        this.owner.optionBar.select(OptionType.OPTION_5);
    }

}
