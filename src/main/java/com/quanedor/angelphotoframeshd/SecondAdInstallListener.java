package com.quanedor.angelphotoframeshd;

import android.app.Activity;
import android.app.Dialog;

/**
 * Install button of the moreapps2 dialog: opens the same store page as the first one and closes the dialog.
 */
class SecondAdInstallListener extends FirstAdInstallListener {
	SecondAdInstallListener(Activity activity, Dialog dialog) {
		super(activity, dialog);
	}
}
