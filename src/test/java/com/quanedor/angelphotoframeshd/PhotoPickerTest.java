/*
 * Robolectric tests of a picture-picking activity. grant() gives the app storage read permission
 * before each test, and picture() writes small files with chosen modification times under the
 * public DCIM folder. Each test then builds the activity fresh. One test expects two files, one of
 * them in a subfolder, listed newest first, and a tap to finish the activity with the tapped
 * file's path. The other expects a warning in place of the grid when there are no files.
 */
package com.quanedor.angelphotoframeshd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.quanedor.angelphotoframeshd.model.PhotoItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {
	@Before
	public void grant() {
		// Runs before each test, so the permission is already held when the activity is set up
		// inside the test.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
	}

	private static File picture(File dir, String name, long time) throws Exception {
		dir.mkdirs();
		File f = new File(dir, name);
		try (FileOutputStream os = new FileOutputStream(f)) {
			os.write(new byte[] {1, 2, 3});
		}
		// The three bytes are arbitrary content; only the time, in milliseconds since the epoch,
		// decides the order.
		f.setLastModified(time);
		return f;
	}

	@Test
	public void listsDcimPicturesNewestFirstAndReturnsTheTappedOne() throws Exception {
		File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		// One folder deeper and older (1.0e12 ms against 1.5e12 ms), so it must be found in a
		// subfolder and sorted to position 1.
		File older = picture(new File(dcim, "Camera"), "older.jpg", 1_000_000_000_000L);
		File newer = picture(dcim, "newer.png", 1_500_000_000_000L);
		A43 a = Robolectric.buildActivity(A43.class).setup().get();
		GridView grid = a.findViewById(R.id.photoGrid);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(newer.getAbsolutePath(), ((PhotoItem) grid.getAdapter().getItem(0)).getPath());

		// Position 1 is the older file, given the newest-first order checked just above.
		grid.performItemClick(null, 1, 1);
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals(older.getAbsolutePath(), shadowOf(a).getResultIntent().getStringExtra("path"));
	}

	@Test
	public void saysSoWhenThereAreNoPictures() {
		A43 a = Robolectric.buildActivity(A43.class).setup().get();
		assertEquals(View.VISIBLE, a.findViewById(R.id.photoWarn).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.photoGrid).getVisibility());
	}
}
