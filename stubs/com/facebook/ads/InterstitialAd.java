// Plain stand-in for the ad SDK so the project's ad code runs here: an interstitial that loads a
// blank ad at once, without network, and "shows" it by reporting it displayed and dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/** Loads the blank ad and tells the listener at once. */
	public void loadAd() {
		loaded = true;
		if (listener != null) {
			listener.onAdLoaded(this);
		}
	}

	/** Shows the loaded ad once (it is then used up); false when nothing is loaded. */
	public boolean show() {
		if (!loaded) {
			return false;
		}
		loaded = false;
		if (listener != null) {
			listener.onInterstitialDisplayed(this);
			listener.onInterstitialDismissed(this);
		}
		return true;
	}
}
