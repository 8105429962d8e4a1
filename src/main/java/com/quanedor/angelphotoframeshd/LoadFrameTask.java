/*
 * Background task that shows a loading dialog, runs the editor's loadFrame on the first string
 * argument off the main thread, then dismisses the dialog and redraws the sticker view.
 */
package com.quanedor.angelphotoframeshd;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask extends AsyncTask<String, Void, Bitmap> {

	final BirthdayE93 activity;
	LoadingDialog progressDialog;
	
	LoadFrameTask(BirthdayE93 editorActivity) {
		this.activity = editorActivity;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(activity);
		progressDialog.setMessage("Loading picture in frame");
		progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return this.loadFrameInBackground(params);
	}
	
	
	@Override
	protected void onPostExecute(Bitmap result) {
		progressDialog.dismiss();
		activity.stickerView.invalidate();
	}

	protected Bitmap loadFrameInBackground(String... params) {
		
		// Only params[0] is read, so execute must be given at least one string.
		this.activity.loadFrame(params[0]);
		return null;
	}
}
