package com.quanedor.angelphotoframeshd;

import android.view.View;

/**
 * Sets the mode bar to EditorOptions.sixthMode.
 */
class ModeClickListener6 implements View.OnClickListener {

    final C93 activity;
    
    ModeClickListener6(C93 activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        this.activity.modeBar.setMode(EditorOptions.sixthMode);
    }
}
