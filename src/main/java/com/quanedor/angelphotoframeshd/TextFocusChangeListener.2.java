package com.quanedor.angelphotoframeshd;

import android.view.View;

class TextFocusChangeListener implements View.OnFocusChangeListener {

    final C93 activity;
    
    TextFocusChangeListener(C93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onFocusChange(View view, boolean isFocused) {
        // Commits the text whenever the field loses focus; gaining focus does nothing.
        if (!isFocused) {
            this.activity.commitText();
        }
    }
}
