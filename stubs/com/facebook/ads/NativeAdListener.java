// Plain stand-in for the ad SDK so the project's ad code runs here: what a native ad tells its
// listener besides what every ad does.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
	void onMediaDownloaded(Ad ad);
}
