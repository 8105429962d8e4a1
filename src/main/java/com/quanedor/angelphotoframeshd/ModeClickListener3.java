package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Sets the mode bar to EditorOptions.thirdMode.
 */
class ModeClickListener3 implements View.OnClickListener {

    final C93 activity;
    
    ModeClickListener3(C93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        this.activity.modeBar.setMode(EditorOptions.thirdMode);
    }
}
