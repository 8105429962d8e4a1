package com.quanedor.angelphotoframeshd;

import android.view.View;

class FocusLostListener implements android.view.View.OnFocusChangeListener {
    final BirthdayE93 owner;
    
    FocusLostListener(BirthdayE93 activity) {
        this.owner = activity;
    }
    
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus is ignored; only losing it notifies the activity.
        if (!hasFocus){
            this.owner.applyText();
        }
    	
    }

}
