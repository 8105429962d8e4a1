package com.quanedor.angelphotoframeshd;

import android.util.Log;

/**
 * Shows Home's native ad once it loads; an ad the activity no longer holds is ignored.
 */
class NativeAdListener implements com.facebook.ads.NativeAdListener {
	final HomeActivity activity;

	NativeAdListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(com.facebook.ads.Ad ad) {
		if (activity.nativeAd != null && ad == activity.nativeAd) {
			activity.populateNativeAd(activity.nativeAd);
		}
	}

	@Override
	public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
		// No ad: the strip stays empty.
		Log.w("HomeActivity", "native ad failed: " + error.getErrorMessage());
	}

	@Override
	public void onAdClicked(com.facebook.ads.Ad ad) {
		// A click is handled by the ad itself.
	}

	@Override
	public void onLoggingImpression(com.facebook.ads.Ad ad) {
		// Nothing to do when shown.
	}

	@Override
	public void onMediaDownloaded(com.facebook.ads.Ad ad) {
		// Nothing to do when its media arrive.
	}
}
