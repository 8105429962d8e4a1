/*
 * Follows the same dialog, load and redraw flow, but the path comes from the first execute
 * argument and goes to owner.loadFrame rather than into the active item.
 */
package com.quanedor.angelphotoframeshd;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class FrameLoadTask2 extends AsyncTask<String, Void, Bitmap>{
	final BirthdayE93 owner;
	LoadingDialog loadingDialog;
 
	FrameLoadTask2(BirthdayE93 activity) {
	    this.owner = activity;
	}
    
	protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.owner);
        this.loadingDialog.setMessage("Loading picture in frame");
        this.loadingDialog.show();
    }

    protected Bitmap loadFrameByPath(String[] params) {
        // execute must be given at least one string, or reading params[0] throws
        // ArrayIndexOutOfBoundsException.
        this.owner.loadFrame(params[0]);
        return null;
    }

    protected void onFrameLoaded(Bitmap bitmap) {
        this.loadingDialog.dismiss();
        this.owner.stickerView.invalidate();
    }

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadFrameByPath(params);
	}
	
	protected void onPostExecute(Bitmap result){
		onFrameLoaded(result);
	}
}
