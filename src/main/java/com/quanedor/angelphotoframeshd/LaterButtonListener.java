package com.quanedor.angelphotoframeshd;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * "Later" in the storage permission dialog: closes it without asking again.
 */
class LaterButtonListener implements View.OnClickListener {
	final Dialog dialog;

	LaterButtonListener(Activity activity, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
