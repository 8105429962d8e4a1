package com.quanedor.angelphotoframeshd;

import android.view.View;

class TextFocusChangeListener implements View.OnFocusChangeListener {
    final BirthdayE93 activity;

    TextFocusChangeListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Text is applied only when the field loses focus, not while typing.
        if (!hasFocus) {
            activity.applyText();
        }
    }
}
