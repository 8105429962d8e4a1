/*
 * Robolectric tests for HomeActivity. With no network, its ad strip collapses and the native ad
 * fills its container. Without storage permission, a navigation tap requests it, and a refusal
 * opens a dialog whose buttons lead nowhere, to the app's settings, or to a new request. With
 * permission, each label opens its screen, and each more-apps label opens a dialog whose install
 * button opens AppConfig.marketUrl.
 */
package com.quanedor.angelphotoframeshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

	private static HomeActivity startHome() {
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	/**
	 * Finds views by the label's text anywhere in the window; exactly one must match, so each
	 * label must be unique on screen.
	 */
	private static void click(HomeActivity home, int label) {
		ArrayList<View> found = new ArrayList<>();
		home.getWindow().getDecorView().findViewsWithText(found, home.getString(label), View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		found.get(0).performClick();
	}

	@Test
	public void offlineCollapsesAdStripAndShowsNativeAd() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device offline before the activity starts.
		shadowOf(cm).setActiveNetworkInfo(null);
		HomeActivity home = startHome();

		// screenWidth is a static field, set from the display width.
		assertEquals(home.getResources().getDisplayMetrics().widthPixels, HomeActivity.screenWidth);
		assertEquals(0, home.findViewById(R.id.scrollads).getLayoutParams().height);
		ViewGroup container = home.findViewById(R.id.native_ad_container);
		assertEquals(1, container.getChildCount());
		// The title view shows the native ad's advertiser name, and the choices container gets one
		// child.
		assertEquals(home.nativeAd.getAdvertiserName(), ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
		assertEquals(1, ((ViewGroup) home.findViewById(R.id.ad_choices_container)).getChildCount());
	}

	/** A navigation tap asks for storage; a refusal shows a25. */
	private static Dialog askAndRefuse(HomeActivity home, ShadowActivity shadow) {
		// The permission request appears as a started intent with ACTION_REQUEST_PERMISSIONS, and
		// the refusal comes back as that request's result, carrying the permission name and a
		// denied code.
		click(home, R.string.home_create_collage);
		Intent request = shadow.getNextStartedActivity();
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
		shadow.receiveResult(request, Activity.RESULT_OK, new Intent()
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] { STORAGE })
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] { PackageManager.PERMISSION_DENIED }));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void withoutPermissionAsksAndRefusalShowsDialog() {
		HomeActivity home = startHome();
		ShadowActivity shadow = shadowOf(home);
		Dialog dialog = askAndRefuse(home, shadow);
		ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
		// The request uses code 123 and asks for write storage first.
		assertEquals(123, asked.requestCode);
		assertEquals(STORAGE, asked.requestedPermissions[0]);
		// Later closes the dialog and starts nothing.
		dialog.findViewById(R.id.btn_later).performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadow.getNextStartedActivity());

		// "don't ask again": the app's settings page
		dialog = askAndRefuse(home, shadow);
		// With no rationale to show, which is the default here, the main button opens this app's
		// details page in settings.
		dialog.findViewById(R.id.btn_letdothis).performClick();
		assertFalse(dialog.isShowing());
		Intent settings = shadow.getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		assertEquals("package:" + home.getPackageName(), settings.getDataString());

		// Android still shows the request: ask again
		shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
		askAndRefuse(home, shadow).findViewById(R.id.btn_letdothis).performClick();
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
	}

	@Test
	public void withPermissionButtonsOpenScreensAndMoreAppsOpensStore() {
		// Granted before the activity is built, so taps navigate at once.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
		HomeActivity home = startHome();
		ShadowActivity shadow = shadowOf(home);
		int[] labels = { R.string.home_create_collage, R.string.home_creations, R.string.home_frames_1,
				R.string.home_frames_2, R.string.home_frames_3, R.string.home_templates };
		// Paired with labels by index; all three frames labels open C91.
		Class<?>[] screens = { TemplateActivity.class, CreationsActivity2.class, C91.class, C91.class, C91.class,
				TemplateActivity2.class };
		for (int i = 0; i < labels.length; i++) {
			click(home, labels[i]);
			assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		}

		for (int label : new int[] { R.string.home_more_apps_1, R.string.home_more_apps_2, R.string.home_more_apps_3 }) {
			click(home, label);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			// Only the first dialog's app name is checked.
			if (label == R.string.home_more_apps_1) {
				assertEquals("Photo Grid", ((TextView) dialog.findViewById(R.id.nameapps)).getText().toString());
			}
			dialog.findViewById(R.id.btninstall).performClick();
			Intent store = shadow.getNextStartedActivity();
			// Install opens the market URL with ACTION_VIEW and closes the dialog.
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals(AppConfig.marketUrl, store.getDataString());
			assertFalse(dialog.isShowing());
		}
	}
}
