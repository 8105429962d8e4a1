package com.quanedor.angelphotoframeshd;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.quanedor.angelphotoframeshd.util.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * One saved picture, with buttons that share it to Instagram or Messenger. It shows the picture
 * the editor has just saved when AppInfo.creationsTab is 2, else the one passed as "path".
 */
public class A25 extends Activity {
	String imagePath;
	String shareText = AppConfig.shareText;
	private Bitmap picture;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a8);

		if (AppInfo.creationsTab == 2) {
			imagePath = Environment.getExternalStorageDirectory() + "/dcim/" + AppInfo.appName + "/" + AppState.fileName + ".png";
		} else {
			imagePath = getIntent().getStringExtra("path");
		}

		if (imagePath != null) {
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			picture = ImageLoader.decodeBitmap(this, metrics.widthPixels, metrics.heightPixels, true, null, imagePath);
		}
		((ImageView) findViewById(R.id.imageView_picture)).setImageBitmap(picture);

		findViewById(R.id.btn_instagram).setOnClickListener(new ShareToInstagramClickListener(this));
		findViewById(R.id.btn_messenger).setOnClickListener(new ShareToMessengerClickListener(this));
	}

	boolean isPermissionGranted() {
		return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * The MediaStore content URI of the picture file at path: the existing row when the file is
	 * already indexed, else a row inserted for it (from Android 10 with a copy of the file in
	 * DCIM/<its folder>). null when neither works.
	 */
	static Uri getImageContentUri(Context context, String path) {
		if (path == null) {
			return null;
		}
		ContentResolver resolver = context.getContentResolver();
		Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		Cursor cursor = resolver.query(images, new String[]{MediaStore.Images.Media._ID},
				MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
					return Uri.withAppendedPath(images, String.valueOf(id));
				}
			} finally {
				cursor.close();
			}
		}
		File file = new File(path);
		if (!file.isFile()) {
			return null;
		}
		ContentValues values = new ContentValues();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			values.put(MediaStore.Images.Media.DATA, path);
			return resolver.insert(images, values);
		}
		// From Android 10 a new row can't name an existing file: MediaStore gives it a file of its
		// own in the named DCIM folder, and the picture is copied into it.
		String name = file.getName();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
		values.put(MediaStore.Images.Media.MIME_TYPE,
				name.toLowerCase(Locale.US).endsWith(".png") ? "image/png" : "image/jpeg");
		values.put(MediaStore.Images.Media.RELATIVE_PATH,
				Environment.DIRECTORY_DCIM + "/" + file.getParentFile().getName());
		Uri uri = resolver.insert(images, values);
		if (uri == null) {
			return null;
		}
		try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
			if (out == null) {
				throw new IOException("no stream for " + uri);
			}
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			return uri;
		} catch (IOException e) {
			resolver.delete(uri, null, null);
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		((ImageView) findViewById(R.id.imageView_picture)).setImageDrawable(null);
		if (picture != null) {
			picture.recycle();
		}
		super.onDestroy();
	}
}
