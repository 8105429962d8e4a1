/*
 * Background task that shows a loading dialog, loads the photo at the constructor's path into the
 * editor's active item off the main thread, then dismisses the dialog and redraws the sticker
 * view.
 */
package com.quanedor.angelphotoframeshd;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask extends AsyncTask<String, Void, Bitmap> {

	final BirthdayE93 activity;
	private final String picturePath;
	LoadingDialog progressDialog;
	
	LoadPictureTask(BirthdayE93 editorActivity, String path) {
		
		this.activity = editorActivity;
		this.picturePath = path;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(activity);
		progressDialog.setMessage("Loading picture in frame");
		progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return this.loadPictureInBackground(params);
	}


	protected Bitmap loadPictureInBackground(String... params) {
		// The path comes from the constructor rather than from execute's arguments. activeItem is
		// read when the task runs, so it must already be set.
		this.activity.loadPhotoIntoItem(picturePath, this.activity.activeItem.getPosition(), this.activity.activeItem);
		return null;
	
		
	}


	@Override
	protected void onPostExecute(Bitmap result) {
		progressDialog.dismiss();
		activity.stickerView.invalidate();
	}
}
