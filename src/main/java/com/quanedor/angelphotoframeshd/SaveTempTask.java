/*
 * Writes a flipped bitmap as a PNG under external storage on a worker thread, records the file
 * path and whether the write succeeded on the owner, and releases the owner's flip source bitmap.
 * On the UI thread it then starts a FlipTask with that path, or closes the dialog. The owner's
 * flipDialog is created here and dismissed either here or by FlipTask, so the two tasks share it.
 */
package com.quanedor.angelphotoframeshd;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveTempTask extends AsyncTask<String, Void, Bitmap>{
	final BirthdayE93 owner;
	private final Bitmap frameBitmap;
  
	SaveTempTask(BirthdayE93 activity, Bitmap bitmap){
	    this.owner = activity;
	    this.frameBitmap = bitmap;
	}

    protected void onPreExecute(){
        owner.flipDialog = new LoadingDialog(owner);
        owner.flipDialog.setMessage("Fliping Photo...");
		owner.flipDialog.show();
    }

	protected Bitmap saveBitmapToTemp(String[] params) {
        // If mkdirs cannot create the folder, opening the stream below throws and the catch sets
        // saveSuccess to false.
        File directory = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppInfo.appName + "/temp");
        // The millisecond timestamp gives each run its own name unless two runs start in the same
        // millisecond.
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // The name ends in a double dot, e.g. temp_123..png.
        File file = new File(directory, name + "..png");
        try {
        	// tempPath is set before writing, so it names this file even when the write fails;
        	// saveSuccess tells the two cases apart.
        	owner.tempPath = file.getAbsolutePath();
            // try-with-resources closes the stream even when compress throws.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                frameBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
            }
            owner.saveSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            owner.saveSuccess = false;
        }
        // The source bitmap is recycled after the write, so the owner must not draw it once this
        // task has run.
        if (owner.flipSourceBitmap != null) {
        	owner.flipSourceBitmap.recycle();
        	owner.flipSourceBitmap = null;
        }
        return null;
    }

	protected void onTempSaved(Bitmap bitmap) {
 	   try{
 	     // Both checks are needed: the path is set even on failure, so saveSuccess decides whether
 	     // the flip continues.
 	     if (owner.tempPath != null && owner.saveSuccess){
       	  FlipTask flipTask = new FlipTask(owner, owner.tempPath);
       	  flipTask.execute(owner.tempPath);
 	    } else owner.flipDialog.dismiss();
 	   } catch (Exception e) {
 	     e.printStackTrace();
        }
    }

	@Override
	protected Bitmap doInBackground(String... params) {
		return saveBitmapToTemp(params);
	}
	
	protected void onPostExecute(Bitmap result){
		onTempSaved(result);
	}
}
