package com.quanedor.angelphotoframeshd;

import android.util.Log;

/**
 * Shows Home's interstitial as soon as it loads, unless Home is already closing.
 */
class HomeInterstitialListener implements com.facebook.ads.InterstitialAdListener {
	final HomeActivity activity;
	final com.facebook.ads.InterstitialAd ad;

	HomeInterstitialListener(HomeActivity activity, com.facebook.ads.InterstitialAd ad) {
		this.activity = activity;
		this.ad = ad;
	}

	@Override
	public void onAdLoaded(com.facebook.ads.Ad loaded) {
		if (loaded == ad && !activity.isFinishing()) {
			ad.show();
		}
	}

	@Override
	public void onError(com.facebook.ads.Ad failed, com.facebook.ads.AdError error) {
		// No interstitial this time; navigation has already happened.
		Log.w("HomeActivity", "interstitial failed: " + error.getErrorMessage());
	}

	@Override
	public void onAdClicked(com.facebook.ads.Ad clicked) {
		// A click is handled by the ad itself.
	}

	@Override
	public void onLoggingImpression(com.facebook.ads.Ad shown) {
		// Nothing to do when its impression is logged.
	}

	@Override
	public void onInterstitialDisplayed(com.facebook.ads.Ad shown) {
		// Nothing to do when shown.
	}

	@Override
	public void onInterstitialDismissed(com.facebook.ads.Ad dismissed) {
		// Home stays as it was under the ad.
	}
}
