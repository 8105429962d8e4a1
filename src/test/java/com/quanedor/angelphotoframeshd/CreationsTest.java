/*
 * Robolectric tests for saving and browsing finished pictures: ImageSaver writes PNGs into the
 * folder CreationsActivity2 lists, the list screen orders and labels them and opens one in A25,
 * and A25 shares the just-saved picture. Pictures are blank bitmaps told apart by their shape, and
 * file times are set by hand to fix their order.
 */
package com.quanedor.angelphotoframeshd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanedor.angelphotoframeshd.filters.ImageSaver;
import com.quanedor.angelphotoframeshd.model.PhotoItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private File folder;

	@Before
	public void setUp() {
		// AppInfo.appName is static and one test changes it, so each test resets it; folder then
		// matches the path ImageSaver builds from it.
		AppInfo.appName = "Frames";
		folder = new File(Environment.getExternalStorageDirectory(), "dcim/Frames");
	}

	private File save(String name, int w, int h, long modified) {
		assertTrue(ImageSaver.save(app, Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888), w, h, name));
		File f = new File(folder, name + ".png");
		// Sets the file time after writing, so tests choose the newest-first order instead of
		// depending on write speed.
		f.setLastModified(modified);
		return f;
	}

	/** The shown picture's width to height, times ten: it tells the saved pictures apart at any scale. */
	private static int shownShape(A25 a) {
		Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.imageView_picture)).getDrawable()).getBitmap();
		// Worked: a 3x1 picture gives 30, 5x5 gives 10 and 7x2 gives 35.
		return Math.round(b.getWidth() * 10f / b.getHeight());
	}

	@Test
	public void imageSaverWritesAPngOrReportsFailure() throws Exception {
		File f = save("pic", 6, 4, System.currentTimeMillis());
		byte[] head = new byte[4];
		new FileInputStream(f).read(head);
		// The first four bytes of any PNG are 0x89 followed by the letters PNG.
		assertEquals("\u0089PNG", new String(head, StandardCharsets.ISO_8859_1));
		AppInfo.appName = "Frames/pic.png"; // a file stands where its folder would be
		// The folder path now names the PNG written above, so it is not a directory, mkdirs fails
		// and save returns false.
		assertFalse(ImageSaver.save(app, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), 2, 2, "x"));
	}

	@Test
	public void listsSavedPicturesNewestFirstAndOpensTheTappedOne() throws Exception {
		long now = System.currentTimeMillis();
		File older = save("a", 3, 1, now - 86400000L);
		File newer = save("b", 5, 5, now);
		// A non-PNG file in the folder must not be listed, hence two items.
		assertTrue(new File(folder, "notes.txt").createNewFile());
		CreationsActivity2 list = Robolectric.buildActivity(CreationsActivity2.class).setup().get();
		GridView grid = (GridView) list.findViewById(R.id.gridView);
		assertEquals(2, grid.getCount());
		SimpleDateFormat format = new SimpleDateFormat("MMM dd hh:mm aaa");
		File[] order = {newer, older};
		for (int i = 0; i < 2; i++) {
			PhotoItem item = (PhotoItem) grid.getItemAtPosition(i);
			assertEquals(order[i].getAbsolutePath(), item.getPath());
			TextView label = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.textView_label);
			assertEquals(format.format(new Date(order[i].lastModified())), label.getText().toString());
		}
		// Taps position 1, the older 3x1 picture, so a shape of 30 proves the intent named that
		// file rather than the first.
		grid.performItemClick(null, 1, 1);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(A25.class.getName(), open.getComponent().getClassName());
		assertEquals(30, shownShape(Robolectric.buildActivity(A25.class, open).setup().get()));
	}

	@Test
	public void noSavedPicturesShowsTheWarningUntilPicturesArrive() throws Exception {
		folder.getParentFile().mkdirs();
		assertTrue(folder.createNewFile()); // a file stands where the folder would be: it can't be listed
		ActivityController<CreationsActivity2> screen = Robolectric.buildActivity(CreationsActivity2.class).setup();
		CreationsActivity2 list = screen.get();
		assertEquals(View.VISIBLE, list.findViewById(R.id.textWarn).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.gridView).getVisibility());
		assertTrue(folder.delete());
		save("a", 2, 2, System.currentTimeMillis());
		save("b", 2, 2, System.currentTimeMillis());
		// Pausing and resuming is expected to read the folder again, replacing the warning with
		// the grid of two.
		screen.pause().resume();
		assertEquals(View.GONE, list.findViewById(R.id.textWarn).getVisibility());
		assertEquals(View.VISIBLE, list.findViewById(R.id.gridView).getVisibility());
		assertEquals(2, ((GridView) list.findViewById(R.id.gridView)).getCount());
	}

	@Test
	public void justSavedPictureIsSharedToEachAppOrToasts() {
		save("last", 7, 2, System.currentTimeMillis());
		AppState.fileName = "last";
		// With no intent and creationsTab 2, A25 is expected to open the picture named by
		// AppState.fileName, a 7x2 image, hence 35.
		AppInfo.creationsTab = 2;
		A25 a = Robolectric.buildActivity(A25.class).setup().get();
		assertEquals(35, shownShape(a));
		int[] buttons = {R.id.btn_instagram, R.id.btn_messenger};
		String[] packages = {"com.instagram.android", "com.facebook.orca"};
		String[] missing = {"Sorry!! Required Instagram Android Application.", "Sorry!! Required Facebook Messenger Android Application."};
		for (int i = 0; i < 2; i++) {
			// Permission is granted again at the top of each pass, because the pass ends by
			// denying it.
			shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			// With activity checking off, the send intent is recorded without any app needing to
			// resolve it.
			shadowOf(app).checkActivities(false);
			a.findViewById(buttons[i]).performClick();
			Intent sent = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_SEND, sent.getAction());
			assertEquals(packages[i], sent.getPackage());
			assertEquals("content", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
			// With checking on, no installed app takes the send, and the screen is expected to
			// show its missing-app toast.
			shadowOf(app).checkActivities(true);
			a.findViewById(buttons[i]).performClick();
			assertEquals(missing[i], ShadowToast.getTextOfLatestToast());
			shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			a.findViewById(buttons[i]).performClick();
			assertEquals("Please Give Permission First....! ", ShadowToast.getTextOfLatestToast());
		}
	}
}
