/*
 * Boots the app under Robolectric and checks what a user first sees: the Application is App and
 * has initialised the universal image loader, exactly one launcher activity resolves in this
 * package and starts as HomeActivity, the nine home labels are shown, and the drawn screen is
 * written to target/screenshots/home.png for inspection.
 */
package com.quanedor.angelphotoframeshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android would (README's start command): App, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

	@Test
	public void appThenLauncherShowsHome() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof App);
		assertTrue(ImageLoader.getInstance().isInited());

		// Restricting the query to the app's package keeps launchers of other installed packages
		// out of the count of one.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
		assertEquals(1, launchers.size());
		ActivityInfo info = launchers.get(0).activityInfo;
		// Makes the intent explicit so the activity is built with the same intent the launcher
		// would send.
		launch.setClassName(info.packageName, info.name);
		// asSubclass fails at once if the launcher entry isn't an Activity; setup runs create,
		// start and resume.
		Activity home = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();
		assertTrue(home instanceof HomeActivity);

		View decor = home.getWindow().getDecorView();
		List<String> shown = new ArrayList<>();
		collectTexts(decor, shown);
		System.out.println("Home screen shows: " + shown);
		for (int label : new int[] { R.string.home_create_collage, R.string.home_frames_1, R.string.home_frames_2,
				R.string.home_frames_3, R.string.home_templates, R.string.home_creations, R.string.home_more_apps_1,
				R.string.home_more_apps_2, R.string.home_more_apps_3 }) {
			assertTrue(shown.contains(home.getString(label)));
		}

		DisplayMetrics dm = home.getResources().getDisplayMetrics();
		// The decor view is measured and laid out at display size before drawing, so the bitmap
		// holds the whole screen at its real size.
		decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
		Bitmap shot = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(shot));
		File file = new File("target/screenshots/home.png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			assertTrue(shot.compress(Bitmap.CompressFormat.PNG, 100, out));
		}
		System.out.println("Screenshot: " + file.getAbsolutePath());
	}

	private static void collectTexts(View view, List<String> texts) {
		// isShown is false when the view or any ancestor is hidden, so hidden subtrees add no
		// text.
		if (!view.isShown()) {
			return;
		}
		// Buttons are TextViews, so their captions count; empty texts are skipped.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
