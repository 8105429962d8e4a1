/*
 * Reloads the flipped temp image into the owner's active item on a worker thread, then, on the UI
 * thread, closes the flipDialog that SaveTempTask opened, shows a toast and redraws the sticker
 * view. The owner's activeItem must be non-null when the task runs.
 */
package com.quanedor.angelphotoframeshd;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipTask extends AsyncTask<String, Void, Bitmap> {
	final BirthdayE93 owner;
	private final String path;
    
    FlipTask(BirthdayE93 activity, String path) {
        this.owner = activity;
        this.path = path;
    }

    protected void onPreExecute() {
    }

    protected Bitmap flipPicture(String[] params) {
        // The path comes from the constructor, so execute arguments are ignored and the null
        // result carries nothing.
        this.owner.loadPhotoIntoItem(this.path,this.owner.activeItem.getPosition(),this.owner.activeItem);
        return null;
    }

    protected void onFlipped(Bitmap bitmap) {
        this.owner.flipDialog.dismiss();
        Toast.makeText(owner, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.owner.stickerView.invalidate();
    }

	@Override
	protected Bitmap doInBackground(String... params) {
		return flipPicture(params);
	}
	
	protected void onPostExecute(Bitmap result){
		onFlipped(result);
	}
}
