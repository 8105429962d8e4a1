/*
 * Shows a loading dialog, loads the image at the given path into the owner's active item at that
 * item's position on a worker thread, then closes the dialog and redraws the sticker view.
 * onPreExecute creates loadingDialog, which onFrameLoaded depends on.
 */
package com.quanedor.angelphotoframeshd;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class FrameLoadTask extends AsyncTask<String, Void, Bitmap> {
	final BirthdayE93 owner;
    private final String path;
    LoadingDialog loadingDialog;
    
    FrameLoadTask(BirthdayE93 activity, String path) {
        this.owner = activity;
        this.path = path;
    }
    
    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.owner);
        this.loadingDialog.setMessage("Loading picture in frame");
        this.loadingDialog.show();
    }

    protected Bitmap loadFrame(String[] params) {
        // Execute arguments are ignored; the path from the constructor is used, and the null
        // return is never read.
        this.owner.loadPhotoIntoItem(this.path,this.owner.activeItem.getPosition(),this.owner.activeItem);
        return null;
    }

    protected void onFrameLoaded(Bitmap bitmap) {
        this.loadingDialog.dismiss();
        this.owner.stickerView.invalidate();
    }

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadFrame(params);
	}
	protected void onPostExecute(Bitmap result){
		onFrameLoaded(result);
	}
}
