package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Any click selects option 7 in the activity's option bar.
 */
class OptionClickListener7 implements View.OnClickListener {
    final NewCreate owner;
    
    OptionClickListener7(NewCreate activity) {
        this.owner = activity;
    }

    public void onClick(View view) {
        this.owner.optionBar.select(OptionType.OPTION_7);
    }

}
