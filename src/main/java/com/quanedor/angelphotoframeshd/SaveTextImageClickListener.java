/*
 * Closes the dialog and decodes the clicked sticker item's image, at the canvas size, into the
 * activity's flipSourceBitmap. When decoding succeeds, it starts a TempPhotoSaveTask on a flipped
 * copy, executed with the activity's tempPath.
 */
package com.quanedor.angelphotoframeshd;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.quanedor.angelphotoframeshd.util.ImageLoader;

class SaveTextImageClickListener implements View.OnClickListener {
    final BirthdayE93 activity;
    private final Dialog dialog;
    private final Object item;

    SaveTextImageClickListener(BirthdayE93 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point size = activity.getCanvasSize();
        // The item must be a StickerItem. This cast sits outside the try block below, so a cast
        // failure is not caught there.
        activity.flipSourceBitmap = ImageLoader.decodeBitmap(activity, size.x, size.y, true, null, ((StickerItem) item).getImagePath());
        try {
            // A failed decode leaves flipSourceBitmap null and nothing is saved. The activity field is
            // overwritten either way.
            if (activity.flipSourceBitmap != null) {
                // flipBitmap runs on the UI thread before the task starts. The try block prints
                // anything thrown while flipping or starting the task.
                new TempPhotoSaveTask(activity, BirthdayE93.flipBitmap(activity.flipSourceBitmap, FlipDirection.Aaadis))
                        .execute(activity.tempPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
