// Plain stand-in for the ad SDK so the project's ad code runs here: the SDK's start-up call. The
// stand-in ads need no set-up, so it only logs that they serve blank ads without network.
package com.facebook.samples.ads.debugsettings;

import android.content.Context;
import android.util.Log;

public class a {
	public static void a(Context context) {
		Log.i("Ads", "stand-in ads: blank ads, no network, for " + context.getPackageName());
	}
}
