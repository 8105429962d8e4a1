package com.quanedor.angelphotoframeshd;

import android.content.Context;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their last-modified time.
 */
public class FileDateComparator implements Comparator<File> {

	public FileDateComparator(Context context) {
	}

	@Override
	public int compare(File a, File b) {
		return Long.compare(b.lastModified(), a.lastModified());
	}
}
