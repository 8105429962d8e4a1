/*
 * Saves the finished editor bitmap in the background. A loading dialog opens first, then the
 * bitmap is trimmed to the bounds of its non-zero pixels and written through ImageSaver under a
 * timestamped name. On success the app moves to A25 and the editor is finished. The outcome passes
 * from the worker thread to onPostExecute through the saved field, because the returned value is
 * always null.
 */
package com.quanedor.angelphotoframeshd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quanedor.angelphotoframeshd.filters.ImageSaver;

import java.util.Calendar;

public class SaveCreationTask extends AsyncTask<Void, Void, Void> {

	private Bitmap bitmap;
	/**
	 * These are taken in the constructor, so the zero-size check uses the original dimensions, and
	 * ImageSaver gets these original dimensions rather than the cropped ones.
	 */
	private int bitmapWidth;
	private int bitmapHeight;
	private Context context;
	private boolean saved;
	
	private LoadingDialog progressDialog;
	final BirthdayE93 activity;

	public SaveCreationTask(BirthdayE93 parentActivity, Context context, Bitmap bitmap) {
		this.activity = parentActivity;
		this.context = context;
		this.bitmapWidth = bitmap.getWidth();
		this.bitmapHeight = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		
		progressDialog = new LoadingDialog(this.context);
		progressDialog.setMessage("Saving Photo...");
		progressDialog.show();
		
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return this.saveImage(params);
	}
	
	protected Void saveImage(Void... params){
		
		// A zero width or height skips saving and leaves saved false, so the task ends with the
		// failure toast.
		if (this.bitmapWidth != 0 && this.bitmapHeight != 0) {
		
			this.bitmap = this.cropToContent(this.bitmap);

			// The name is the app_name string, an underscore and the current time in milliseconds,
			// and it is kept in AppState.fileName.
			AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
			this.saved = ImageSaver.save(activity.getApplicationContext(),this.bitmap, this.bitmapWidth, this.bitmapHeight, AppState.fileName);
		}
		return null;
	}
	
	
	@Override
	protected void onPostExecute(Void result) {
		
		this.onSaveFinished(result);
	}
	protected void onSaveFinished(Void result){
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
		}
		if (this.saved) {
			
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			AppInfo.creationsTab =2 ;
			Intent intent = new Intent(context, A25.class);
			this.context.startActivity(intent);
			// The editor is finished only on success and only after A25 is started; a failed save
			// leaves the editor open.
			activity.finishEditing();
			
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}
	
	private Bitmap cropToContent(Bitmap bitmapToCrop) {
		
		// The bounds start inverted (x1 at the width, x2 at 0), so the first content pixel sets
		// both ends. For example, in a 4x4 bitmap whose only non-zero pixels are (1,2) and (2,3),
		// the result is x 1..2 and y 2..3, which gives a 2x2 crop.
		int x1 = bitmapToCrop.getWidth();
		int x2 = 0;
		int y1 = bitmapToCrop.getHeight();
		int y2 = 0;
		int pixel = 0;
		for (int x = 0; x < bitmapToCrop.getWidth(); x++) {
			
			for (int y = 0; y < bitmapToCrop.getHeight(); y++) {
				
				pixel = bitmapToCrop.getPixel(x, y);
				// Only an all-zero ARGB value counts as empty, so a pixel with alpha 0 but colour
				// bits set still counts as content.
				if (pixel != 0) {
					if (y1 > y) {
						y1 = y;
					}
					if (y2 < y) {
						y2 = y;
					}
					if (x1 > x) {
						x1 = x;
					}
					if (x2 < x) {
						x2 = x;
					}
				}
			}
		}
		int width = x2 - x1 + 1;
		int height = y2 - y1 + 1;
		// If no pixel is set, x2 - x1 + 1 is not positive and the bitmap is returned unchanged.
		if ((width > 0) && (height > 0)) {
			bitmapToCrop = Bitmap.createBitmap(bitmapToCrop, x1, y1, width, height);
		}
		return bitmapToCrop;
	}
	
	
}
