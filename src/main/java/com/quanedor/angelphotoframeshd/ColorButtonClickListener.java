package com.quanedor.angelphotoframeshd;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorButtonClickListener implements View.OnClickListener {
    final BirthdayE93 owner;
    
    ColorButtonClickListener(BirthdayE93 activity) {
        this.owner = activity;
    }
    
    public void onClick(View view) {
        // the palette entry opens a color picker instead of applying a drawable
        if (PatternResources.patternIds[view.getId()] == R.drawable.palette) {
        	// The picker opens at opaque red.
        	AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this.owner, Color.RED, true, new PaletteColorListener(new PaletteButtonClickListener(this.owner)));
        	colorPickerDialog.show();
        	return;
        }
        // The view id is used as an index into patternIds, so each button's id must equal
        // its position there.
        this.owner.selectedPatternId = PatternResources.patternIds[view.getId()];
        this.owner.stickerView.setBackgroundBitmap(this.owner.scaleToCanvas(this.owner.loadResourceBitmap(this.owner.selectedPatternId)));
    }

}
