package com.quanedor.angelphotoframeshd.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.quanedor.angelphotoframeshd.AppInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a finished picture as PNG into the app's folder under dcim on external storage, the
 * folder the saved-pictures screen lists.
 */
public class ImageSaver {

	/**
	 * Saves bitmap as name + ".png". width and height are the size of the canvas before it was
	 * cropped; the bitmap is written as given. Returns false, and throws nothing, when it can't
	 * be written.
	 */
	public static boolean save(Context context, Bitmap bitmap, int width, int height, String name) {
		if (bitmap == null || bitmap.isRecycled()) {
			return false;
		}
		File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppInfo.appName + "/");
		if (!folder.isDirectory() && !folder.mkdirs()) {
			return false;
		}
		File file = new File(folder, name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
				return true;
			}
		} catch (IOException e) {
			// falls through: a half-written file is removed below
		}
		file.delete();
		return false;
	}
}
