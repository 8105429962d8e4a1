// Plain stand-in for the ad SDK so the project's ad code runs here: a native ad that loads a blank
// ad at once, without network. Its texts are plain labels; taps on its registered views reach the
// listener as clicks.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class an implements a_2 {
	private at listener;
	private boolean loaded;
	private final List<View> registered = new ArrayList<>();

	public an(Context context, String placementId) {
	}

	public void a(at listener) {
		this.listener = listener;
	}

	/** Loads the blank ad and tells the listener at once. */
	public void i() {
		loaded = true;
		if (listener != null) {
			listener.a(this);
		}
	}

	/** Releases the views of an earlier registration. */
	public void v() {
		for (View view : registered) {
			view.setOnClickListener(null);
		}
		registered.clear();
	}

	/** Title; null until loaded. */
	public String m() {
		return loaded ? "Blank ad" : null;
	}

	/** Body. */
	public String n() {
		return loaded ? "No ads are served here." : null;
	}

	/** Social context. */
	public String p() {
		return loaded ? "Ad" : null;
	}

	/** Whether there is a call to action. */
	public boolean k() {
		return loaded;
	}

	/** Call-to-action text. */
	public String o() {
		return loaded ? "Learn More" : null;
	}

	/** Sponsored label. */
	public String q() {
		return loaded ? "Sponsored" : null;
	}

	/** Shows the blank media and icon and makes the clickable views report clicks. */
	public void a(View adView, MediaView media, AdIconView icon, List<View> clickableViews) {
		v();
		media.setBackgroundColor(Color.LTGRAY);
		icon.setBackgroundColor(Color.GRAY);
		for (View view : clickableViews) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.b(an.this);
					}
				}
			});
			registered.add(view);
		}
	}
}
