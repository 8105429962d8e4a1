/*
 * Shows a loading dialog with its default message, loads the image at the given path into the
 * owner's active item on a worker thread, then closes the dialog and redraws the sticker view.
 */
package com.quanedor.angelphotoframeshd;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoLoadTask extends AsyncTask<String, Void, Bitmap> {
	final BirthdayE93 owner;
	private final String path;
    LoadingDialog loadingDialog;
    
    PhotoLoadTask(BirthdayE93 activity, String path) {
        this.owner = activity;
        this.path = path;
    }

    protected void onPreExecute() {
      this.loadingDialog = new LoadingDialog(this.owner);
      this.loadingDialog.show();
    }

    protected Bitmap loadPicture(String[] params) {
        // Uses the constructor path, not params; the owner's activeItem must be non-null here.
        this.owner.loadPhotoIntoItem(this.path,this.owner.activeItem.getPosition(),this.owner.activeItem);
        return null;
    }

    protected void onLoaded(Bitmap bitmap) {
        this.loadingDialog.dismiss();
        this.owner.stickerView.invalidate();
    }

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadPicture(params);
	}
	
	protected void onPostExecute(Bitmap result){
		onLoaded(result);
	}
}
