package com.quanedor.angelphotoframeshd;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts picture files only (.png, .jpg, .jpeg, any case); folders and other files are left out.
 */
public class ImageFileFilter implements FileFilter {

	public ImageFileFilter(Context context) {
	}

	@Override
	public boolean accept(File file) {
		if (!file.isFile()) {
			return false;
		}
		String name = file.getName().toLowerCase(Locale.US);
		return name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg");
	}
}
