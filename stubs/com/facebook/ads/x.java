// Plain stand-in for the ad SDK so the project's ad code runs here: an interstitial that loads a
// blank ad at once, without network, and "shows" it by reporting it displayed and dismissed.
package com.facebook.ads;

import android.content.Context;

public class x implements a_2 {
	private at listener;
	private boolean loaded;

	public x(Context context, String placementId) {
	}

	public void a(at listener) {
		this.listener = listener;
	}

	/** Loads the blank ad and tells the listener at once. */
	public void a() {
		loaded = true;
		if (listener != null) {
			listener.a(this);
		}
	}

	/** Shows the loaded ad once (it is then used up); false when nothing is loaded. */
	public boolean b() {
		if (!loaded) {
			return false;
		}
		loaded = false;
		if (listener != null) {
			listener.c(this);
			listener.d(this);
		}
		return true;
	}
}
