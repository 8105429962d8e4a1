// Plain stand-in for the ad SDK so the project's ad code runs here: an ad's events; a listener
// overrides the ones it cares about.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
