package com.quanedor.angelphotoframeshd;

import android.view.View;

class TextFocusChangeListener implements View.OnFocusChangeListener {
    final BirthdayE93 activity;

    TextFocusChangeListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Typing ends (the keyboard hides) only when the field loses focus.
        if (!hasFocus) {
            activity.applyText();
        }
    }
}
