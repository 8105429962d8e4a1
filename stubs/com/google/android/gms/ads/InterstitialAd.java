// Plain stand-in for the ad SDK so the project's ad code runs here: an interstitial that loads a
// blank ad at once, without network; showing it opens and closes it at once, so the listener's
// close event arrives.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (adUnitId == null) {
			throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
		}
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the loaded ad once; does nothing when none is loaded. */
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
