package com.quanedor.angelphotoframeshd;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.quanedor.angelphotoframeshd.model.PhotoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Photo picker: the pictures in the device's DCIM and Pictures folders (and their sub-folders two
 * levels down), newest first. A tap returns the picture's path as "path" (RESULT_OK).
 */
public class A43 extends Activity {
	private PhotoListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a14);
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// onResume runs again when the answer comes back and lists the pictures then.
			ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		List<File> files = new ArrayList<File>();
		collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), 2, files);
		collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), 2, files);
		File[] sorted = files.toArray(new File[0]);
		Arrays.sort(sorted, new FileDateComparator(this));
		ArrayList photos = new ArrayList();
		for (File f : sorted) {
			photos.add(new PhotoItem(f.getName(), f.getAbsolutePath()));
		}
		GridView grid = (GridView) findViewById(R.id.photoGrid);
		grid.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
		findViewById(R.id.photoWarn).setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
		if (adapter == null) {
			adapter = new PhotoListAdapter(this, R.layout.a29, photos);
			grid.setAdapter(adapter);
			grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					PhotoItem item = (PhotoItem) adapter.getItem(position);
					setResult(RESULT_OK, new Intent().putExtra("path", item.getPath()));
					finish();
				}
			});
		} else {
			adapter.updateData(photos);
		}
	}

	/** Adds the pictures of dir, and of its sub-folders up to depth levels below it, to out. */
	private void collect(File dir, int depth, List<File> out) {
		File[] pictures = dir.listFiles(new ImageFileFilter(this));
		if (pictures != null) {
			out.addAll(Arrays.asList(pictures));
		}
		File[] children = dir.listFiles();
		if (depth > 0 && children != null) {
			for (File child : children) {
				if (child.isDirectory() && !child.isHidden()) {
					collect(child, depth - 1, out);
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		if (adapter != null) {
			adapter.release();
		}
		super.onDestroy();
	}
}
