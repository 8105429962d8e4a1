/*
 * A background task. It shows a LoadingDialog, then loads the photo at the given path into the
 * activity's active item, at that item's position, on a worker thread. Finally it dismisses the
 * dialog and redraws the sticker view.
 */
package com.quanedor.angelphotoframeshd;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class TextRenderTask extends AsyncTask<String, Integer, Bitmap> {
    LoadingDialog dialog;
    final BirthdayE93 activity;
    private final String path;

    TextRenderTask(BirthdayE93 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is created on the UI thread and kept in a field so onPostExecute can dismiss
        // the same instance.
        dialog = new LoadingDialog(activity);
        dialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... stickerPaths) {
        // loadPhotoIntoItem runs off the UI thread. The result is always null, and the view redraws in
        // onPostExecute.
        activity.loadPhotoIntoItem(path, activity.activeItem.getPosition(), activity.activeItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        dialog.dismiss();
        activity.stickerView.invalidate();
    }
}
