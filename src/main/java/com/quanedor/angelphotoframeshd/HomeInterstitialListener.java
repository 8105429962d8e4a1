package com.quanedor.angelphotoframeshd;

import android.util.Log;

/**
 * Shows Home's interstitial as soon as it loads, unless Home is already closing.
 */
class HomeInterstitialListener implements com.facebook.ads.at {
	final HomeActivity activity;
	final com.facebook.ads.x ad;

	HomeInterstitialListener(HomeActivity activity, com.facebook.ads.x ad) {
		this.activity = activity;
		this.ad = ad;
	}

	@Override
	public void a(com.facebook.ads.a_2 loaded) {
		if (loaded == ad && !activity.isFinishing()) {
			ad.b();
		}
	}

	@Override
	public void a(com.facebook.ads.a_2 failed, com.facebook.ads.i error) {
		// No interstitial this time; navigation has already happened.
		Log.w("HomeActivity", "interstitial failed: " + error.message);
	}

	@Override
	public void b(com.facebook.ads.a_2 clicked) {
		// A click is handled by the ad itself.
	}

	@Override
	public void c(com.facebook.ads.a_2 shown) {
		// Nothing to do when shown.
	}

	@Override
	public void d(com.facebook.ads.a_2 dismissed) {
		// Home stays as it was under the ad.
	}
}
