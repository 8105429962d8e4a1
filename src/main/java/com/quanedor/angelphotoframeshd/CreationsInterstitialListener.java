/*
 * When the saved-pictures screen's interstitial finishes loading, shows it at once. Errors,
 * clicks, impressions, display and dismissal are all ignored, so a failed load just leaves the
 * screen without an ad.
 */
package com.quanedor.angelphotoframeshd;

/**
 * Shows the saved-pictures screen's interstitial as soon as it has loaded; the other callbacks
 * need nothing.
 */
class CreationsInterstitialListener implements com.facebook.ads.InterstitialAdListener {
	final CreationsActivity2 activity;
	final com.facebook.ads.InterstitialAd ad;

	CreationsInterstitialListener(CreationsActivity2 activity, com.facebook.ads.InterstitialAd ad) {
		this.activity = activity;
		this.ad = ad;
	}

	@Override
	public void onAdLoaded(com.facebook.ads.Ad loaded) {
		// The identity check ignores callbacks for any other ad object, and isDestroyed keeps the
		// ad from showing over a screen that has gone.
		if (loaded == ad && !activity.isDestroyed()) {
			ad.show();
		}
	}

	@Override
	public void onAdClicked(com.facebook.ads.Ad ad) {
	}

	@Override
	public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
	}

	@Override
	public void onLoggingImpression(com.facebook.ads.Ad ad) {
	}

	@Override
	public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
	}

	@Override
	public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
	}
}
