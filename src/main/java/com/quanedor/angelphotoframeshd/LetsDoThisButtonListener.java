package com.quanedor.angelphotoframeshd;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;

/**
 * "Let's do this" in the storage permission dialog: closes it and asks for the permission again,
 * or, once Android no longer shows the request ("don't ask again"), opens the app's settings page.
 */
class LetsDoThisButtonListener implements View.OnClickListener {
	final Activity activity;
	final Dialog dialog;

	LetsDoThisButtonListener(Activity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
		if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
			ActivityCompat.requestPermissions(activity, new String[] { permission }, 123);
		} else {
			activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					Uri.fromParts("package", activity.getPackageName(), null)));
		}
	}
}
