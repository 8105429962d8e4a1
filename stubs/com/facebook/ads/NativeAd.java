// Plain stand-in for the ad SDK so the project's ad code runs here: a native ad that loads a blank
// ad at once, without network. Its texts are plain labels; taps on its registered views reach the
// listener as clicks.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
	private NativeAdListener listener;
	private boolean loaded;
	private final List<View> registered = new ArrayList<>();

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(NativeAdListener listener) {
		this.listener = listener;
	}

	/** Loads the blank ad and tells the listener at once. */
	public void loadAd() {
		loaded = true;
		if (listener != null) {
			listener.onAdLoaded(this);
		}
	}

	/** Releases the views of an earlier registration. */
	public void unregisterView() {
		for (View view : registered) {
			view.setOnClickListener(null);
		}
		registered.clear();
	}

	/** The texts are null until loaded. */
	public String getAdvertiserName() {
		return loaded ? "Blank ad" : null;
	}

	public String getAdBodyText() {
		return loaded ? "No ads are served here." : null;
	}

	public String getAdSocialContext() {
		return loaded ? "Ad" : null;
	}

	public boolean hasCallToAction() {
		return loaded;
	}

	public String getAdCallToAction() {
		return loaded ? "Learn More" : null;
	}

	public String getSponsoredTranslation() {
		return loaded ? "Sponsored" : null;
	}

	/** Shows the blank media and icon and makes the clickable views report clicks. */
	public void registerViewForInteraction(View adView, MediaView media, AdIconView icon, List<View> clickableViews) {
		unregisterView();
		media.setBackgroundColor(Color.LTGRAY);
		icon.setBackgroundColor(Color.GRAY);
		for (View view : clickableViews) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onAdClicked(NativeAd.this);
					}
				}
			});
			registered.add(view);
		}
	}
}
