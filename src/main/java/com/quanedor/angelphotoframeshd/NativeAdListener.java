package com.quanedor.angelphotoframeshd;

import android.util.Log;

/**
 * Shows Home's native ad once it loads; an ad the activity no longer holds is ignored.
 */
class NativeAdListener implements com.facebook.ads.at {
	final HomeActivity activity;

	NativeAdListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.facebook.ads.a_2 ad) {
		if (activity.nativeAd != null && ad == activity.nativeAd) {
			activity.populateNativeAd(activity.nativeAd);
		}
	}

	@Override
	public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i error) {
		// No ad: the strip stays empty.
		Log.w("HomeActivity", "native ad failed: " + error.message);
	}

	@Override
	public void b(com.facebook.ads.a_2 ad) {
		// A click is handled by the ad itself.
	}

	@Override
	public void c(com.facebook.ads.a_2 ad) {
		// Nothing to do when shown.
	}

	@Override
	public void d(com.facebook.ads.a_2 ad) {
		// A native ad is never dismissed.
	}
}
