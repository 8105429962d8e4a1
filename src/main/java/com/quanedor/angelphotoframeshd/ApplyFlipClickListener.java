package com.quanedor.angelphotoframeshd;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.quanedor.angelphotoframeshd.util.ImageLoader;

class ApplyFlipClickListener implements android.view.View.OnClickListener {
    final BirthdayE93 owner;
    private final Object item;
    private final Dialog dialog;
    
    ApplyFlipClickListener(BirthdayE93 activity, Dialog dialog, Object item){
        this.owner = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Point screenSize = owner.getCanvasSize();

	    // The sticker image is loaded scaled to the canvas size; a null result skips the flip
	    // entirely.
	    owner.flipSourceBitmap = ImageLoader.decodeBitmap(owner,screenSize.x, screenSize.y, true, null, ((StickerItem)this.item).getImagePath());
        try{
            if (owner.flipSourceBitmap != null) {
            	// the flipped bitmap is written to a temp file and then loaded back
            	SaveTempTask saveTask = new SaveTempTask(owner, BirthdayE93.flipBitmap(owner.flipSourceBitmap, FlipDirection.Aaadis));
            	saveTask.execute(owner.tempPath);
            }
          }catch (Exception e){
            e.printStackTrace();
          }
    }
}
