// Plain stand-in for the ad SDK so the project's ad code runs here: a banner strip that shows a
// blank "Ad" label as soon as it loads, without network; while paused, a load waits for resume().
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
	private AdRequest request;
	private boolean paused;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
		if (!paused) {
			showBlankAd();
		}
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
		if (request != null) {
			showBlankAd();
		}
	}

	public void destroy() {
		request = null;
		removeAllViews();
	}

	private void showBlankAd() {
		if (getChildCount() == 0) {
			TextView label = new TextView(getContext());
			label.setText("Ad");
			label.setGravity(Gravity.CENTER);
			addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
	}
}
