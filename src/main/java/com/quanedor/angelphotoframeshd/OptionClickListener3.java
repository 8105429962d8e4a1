package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Any click selects option 3 in the activity's option bar.
 */
class OptionClickListener3 implements View.OnClickListener {
    final NewCreate owner;
    
    OptionClickListener3(NewCreate activity) {
        this.owner = activity;
    }

    public void onClick(View view) {
        this.owner.optionBar.select(OptionType.OPTION_3);
    }

}
