package com.quanedor.angelphotoframeshd;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorButtonClickListener implements View.OnClickListener {
    final NewCreate owner;
    
    ColorButtonClickListener(NewCreate activity) {
        this.owner = activity;
    }
    
    public void onClick(View view) {
        // the palette entry opens a color picker instead of applying a drawable
        if (ResourceIds.patternDrawables[view.getId()] == R.drawable.palette) {
        	// The picker opens at -65536, which is opaque red (0xFFFF0000).
        	AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this.owner, -65536, true, new PaletteColorListener(this));
        	colorPickerDialog.show();
        	return;
        }
        // The view id is used as an index into patternDrawables, so each button's id must equal
        // its position there.
        this.owner.selectedPatternId = ResourceIds.patternDrawables[view.getId()];
        this.owner.drawingView.setPattern(this.owner.buildPattern(this.owner.patternFromDrawable(this.owner.selectedPatternId)));
    }

}
