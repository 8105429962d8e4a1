/*
 * Handles a tap on a dialog's install button. It launches a view intent for AppConfig.marketUrl,
 * shows a short toast when no activity can open it, and then dismisses the dialog.
 */
package com.quanedor.angelphotoframeshd;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Install button of a more-apps dialog: opens the store page and closes the dialog.
 */
class FirstAdInstallListener implements View.OnClickListener {
	final Activity activity;
	final Dialog dialog;

	FirstAdInstallListener(Activity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.marketUrl)));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, "No app store found", Toast.LENGTH_SHORT).show();
		}
		// This sits after the try so the dialog closes whether or not the store opened.
		dialog.dismiss();
	}
}
