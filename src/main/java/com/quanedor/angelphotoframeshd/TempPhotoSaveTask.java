package com.quanedor.angelphotoframeshd;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Writes the bitmap as a timestamped PNG under the app's temp folder on external storage, then
 * loads it with SavedPhotoLoadTask. Results pass through activity fields, not the return value.
 */
class TempPhotoSaveTask extends AsyncTask<String, Void, Bitmap> {

	final BirthdayE93 activity;
	private final Bitmap bitmap;
	
	TempPhotoSaveTask(BirthdayE93 superActivity, final Bitmap dstBitmap) {
		
		this.activity = superActivity;
		this.bitmap = dstBitmap;
	}

	@Override
	protected void onPreExecute() {
		activity.loadingDialog = new LoadingDialog(activity);
		activity.loadingDialog.setMessage("Fliping Photo...");
		activity.loadingDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... p) {
		return this.savePngToTemp(p);
	}

	protected Bitmap savePngToTemp(String... path) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppInfo.appFolder + "/temp");
        String image_name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File imageSavePath = new File(folder, image_name + "." + "." + "png");
        try {
        	
        	// Set before the write, so it holds this path even if the write then throws.
        	activity.savedPath = imageSavePath.getAbsolutePath();
            FileOutputStream stream = new FileOutputStream(imageSavePath);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            
            activity.saveSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.saveSuccess = false;
        }
        // Runs whether or not the save succeeded.
        if(activity.pendingBitmap != null){
        	activity.pendingBitmap.recycle();
        	activity.pendingBitmap = null;
        }
        return null;
    }

	@Override
	protected void onPostExecute(Bitmap result) {
		this.launchSavedPhoto(result);
	}

	protected void launchSavedPhoto(Bitmap result) {
        try {
           
            // Loads the saved file only when a path was recorded.
            if(activity.savedPath != null){
            	
            	new SavedPhotoLoadTask(activity, activity.savedPath).execute(activity.savedPath);
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
