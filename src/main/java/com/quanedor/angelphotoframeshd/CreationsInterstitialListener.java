package com.quanedor.angelphotoframeshd;

/**
 * Shows the saved-pictures screen's interstitial as soon as it has loaded; the other callbacks
 * need nothing.
 */
class CreationsInterstitialListener implements com.facebook.ads.at {
	final CreationsActivity2 activity;
	final com.facebook.ads.x ad;

	CreationsInterstitialListener(CreationsActivity2 activity, com.facebook.ads.x ad) {
		this.activity = activity;
		this.ad = ad;
	}

	@Override
	public void a(com.facebook.ads.a_2 loaded) {
		if (loaded == ad && !activity.isDestroyed()) {
			ad.b();
		}
	}

	@Override
	public void b(com.facebook.ads.a_2 ad) {
	}

	@Override
	public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i error) {
	}

	@Override
	public void c(com.facebook.ads.a_2 ad) {
	}

	@Override
	public void d(com.facebook.ads.a_2 ad) {
	}
}
