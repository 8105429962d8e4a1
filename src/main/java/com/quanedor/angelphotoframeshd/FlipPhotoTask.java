package com.quanedor.angelphotoframeshd;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, Integer, Bitmap> {
    final BirthdayE93 activity;
    private final String path;

    FlipPhotoTask(BirthdayE93 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Bitmap doInBackground(String... stickerPaths) {
        // loadPhotoIntoItem runs off the UI thread and the result is always null.
        activity.loadPhotoIntoItem(path, activity.activeItem.getPosition(), activity.activeItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // This task never shows flipDialog, so the caller must show it before execute.
        activity.flipDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.stickerView.invalidate();
    }
}
