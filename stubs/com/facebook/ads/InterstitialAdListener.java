// Plain stand-in for the ad SDK so the project's ad code runs here: what an interstitial tells its
// listener besides what every ad does.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
