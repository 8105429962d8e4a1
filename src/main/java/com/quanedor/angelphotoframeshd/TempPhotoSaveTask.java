/*
 * Part of the editor's flip flow. The dialog opened here is stored in activity.flipDialog and
 * stays open when FlipPhotoTask is started with the temp path. It is dismissed here only when the
 * write fails.
 */
package com.quanedor.angelphotoframeshd;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Writes the bitmap as a timestamped PNG under the app's temp folder on external storage, then
 * loads it with FlipPhotoTask. Results pass through activity fields, not the return value.
 */
class TempPhotoSaveTask extends AsyncTask<String, Void, Bitmap> {

	final BirthdayE93 activity;
	private final Bitmap bitmap;
	
	TempPhotoSaveTask(BirthdayE93 activity, final Bitmap bitmap) {
		
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		activity.flipDialog = new LoadingDialog(activity);
		activity.flipDialog.setMessage("Fliping Photo...");
		activity.flipDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... p) {
		return this.savePngToTemp(p);
	}

	protected Bitmap savePngToTemp(String... path) {
        // The path is the external storage root, then dcim, then AppInfo.appName, then temp. If
        // mkdirs cannot create the folder, opening the stream throws and saveSuccess becomes
        // false.
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppInfo.appName + "/temp");
        String image_name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File imageSavePath = new File(folder, image_name + "..png");
        try {
        	
        	// tempPath is set before writing, so it still holds a path after a failed write;
        	// launchSavedPhoto checks saveSuccess to tell the two cases apart.
        	activity.tempPath = imageSavePath.getAbsolutePath();
            // Try-with-resources closes the stream even when compress throws. PNG is lossless, so
            // the quality value of 100 has no effect.
            try (FileOutputStream stream = new FileOutputStream(imageSavePath)) {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            }
            
            activity.saveSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.saveSuccess = false;
        }
        // The source bitmap is recycled whether or not the save succeeded, and the field is
        // cleared so later null checks see that it is gone.
        if(activity.flipSourceBitmap != null){
        	activity.flipSourceBitmap.recycle();
        	activity.flipSourceBitmap = null;
        }
        return null;
    }

	@Override
	protected void onPostExecute(Bitmap result) {
		this.launchSavedPhoto(result);
	}

	protected void launchSavedPhoto(Bitmap result) {
        try {
           
            // Loads the saved file only when it was written; else the dialog just closes.
            if(activity.tempPath != null && activity.saveSuccess){
            	
            	new FlipPhotoTask(activity, activity.tempPath).execute(activity.tempPath);
            } else activity.flipDialog.dismiss();
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
