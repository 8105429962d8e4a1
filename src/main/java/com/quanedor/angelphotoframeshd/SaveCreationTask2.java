/*
 * Saves an edited bitmap as a creation in the background. A loading dialog opens first; the worker
 * then crops away fully transparent borders, names the file from the app name and the current
 * time, and hands it to ImageSaver. Back on the UI thread the dialog closes, and on success A25
 * opens and owner.finishEditing runs; otherwise a failure toast shows. The saved flag carries the
 * result from doInBackground to onPostExecute.
 */
package com.quanedor.angelphotoframeshd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quanedor.angelphotoframeshd.filters.ImageSaver;

import java.util.Calendar;

public class SaveCreationTask2 extends AsyncTask<Void, Void, Void> {
    final BirthdayE93 owner;
    private Context context;
    private Bitmap bitmap;
    private int width, height;
    private LoadingDialog progressDialog;
    private boolean saved;

    public SaveCreationTask2(BirthdayE93 activity, Context context, Bitmap bitmap) {
    	this.owner = activity;
        this.context = context;
        // The size is taken from the uncropped bitmap here, and these values are the ones passed
        // to ImageSaver even after cropping shrinks the bitmap.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(context);
        progressDialog.setMessage("Saving Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A bitmap with zero width or height skips cropping and saving, so saved stays false and
        // the failure toast shows.
        if (width != 0 && height != 0) {
           bitmap = cropTransparentArea(bitmap);
           // The name is the app name string, an underscore and the current milliseconds, kept in
           // a shared static so it holds the most recent name.
           AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
           saved = ImageSaver.save(owner.getApplicationContext(), bitmap, width, height, AppState.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Guards the dismiss in case the dialog was never created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (saved) {
           Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
           // Set before A25 starts, so the shared value is in place when that activity runs.
           AppInfo.creationsTab = 2;
           Intent intent = new Intent(context, A25.class);
           context.startActivity(intent);
           // Runs after starting A25, so the editor ends only on a successful save.
           owner.finishEditing();
        } else Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropTransparentArea(Bitmap bitmap) {
        // Index 0 holds the row (y) bounds and index 1 the column (x) bounds; starts begin at the
        // far edge and ends at 0, so the first content pixel moves all four.
        int[] startCrop = new int[2], endCrop = new int[2];
        startCrop[1] = bitmap.getWidth();
        startCrop[0] = bitmap.getHeight();
        endCrop[1] = endCrop[0] = 0;

        // Every pixel is read with getPixel, so the time grows with width times height.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int color = bitmap.getPixel(x, y);
                // Color.TRANSPARENT is 0, so only a pixel whose whole value is 0 is skipped; alpha
                // 0 with non-zero RGB still counts as content.
                if (color != Color.TRANSPARENT) {
                    if (startCrop[0] > y) startCrop[0] = y;
                    if (endCrop[0] < y) endCrop[0] = y;
                    if (startCrop[1] > x) startCrop[1] = x;
                    if (endCrop[1] < x) endCrop[1] = x;
                }
            }
        }

        // For example, non-transparent x from 2 to 5 gives w = 4, starting at x = 2.
        int w = endCrop[1] - startCrop[1] + 1;
        // Rows are measured the same way; for example, content only on row 3 gives h = 1.
        int h = endCrop[0] - startCrop[0] + 1;
        // If no pixel is non-transparent, w or h is 0 or less and the bitmap comes back uncropped.
        if (w > 0 && h > 0) {
            // Creates a new bitmap holding only that rectangle, starting at column startCrop[1]
            // and row startCrop[0].
            bitmap = Bitmap.createBitmap(bitmap, startCrop[1], startCrop[0], w, h);
        }
        return bitmap;
    }
}
