package com.quanedor.angelphotoframeshd;

import yuku.ambilwarna.AmbilWarnaDialog;

class PaletteColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorButtonClickListener owner;
    
    PaletteColorListener(ColorButtonClickListener colorButtonClickListener) {
        this.owner = colorButtonClickListener;
    }
    
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }

    public void onOk(AmbilWarnaDialog colorPickerDialog, int color) {
        // A picked color goes through the same buildPattern step as a drawable; selectedPatternId
        // is not changed.
        this.owner.owner.drawingView.setPattern(this.owner.owner.buildPattern(this.owner.owner.patternFromColor(color)));
    }

}
