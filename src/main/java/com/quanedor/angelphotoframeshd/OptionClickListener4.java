package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Any click selects option 4 in the activity's option bar.
 */
class OptionClickListener4 implements android.view.View.OnClickListener {
    final NewCreate owner;
    
    OptionClickListener4(NewCreate activity) {
        this.owner = activity;
    }

    public void onClick(View view) {
        this.owner.optionBar.select(OptionType.OPTION_4);
    }

}
