package com.quanedor.angelphotoframeshd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * The frame grid: every frame of FrameDrawableIds.ids in array order, so a tap at position i opens
 * the editor with FrameDrawableIds.ids[i]. A Facebook interstitial is loaded on start and shown
 * once it has loaded.
 */
public class C91 extends Activity {
	int[] frames;
	com.facebook.ads.InterstitialAd ad;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a5);

		adView = (AdView) findViewById(R.id.mainLayout1);
		if (AppConfig.isNetworkAvailable(getApplicationContext())) {
			adView.loadAd(new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true)
					.build());
		} else {
			// Offline the banner collapses so it leaves no blank strip.
			adView.getLayoutParams().height = 0;
		}

		ArrayList<Integer> frameList = new ArrayList<Integer>();
		for (int id : FrameDrawableIds.ids) {
			frameList.add(id);
		}
		GridView grid = (GridView) findViewById(R.id.gridView_frames);
		grid.setAdapter(new TemplateAdapter(this, R.layout.a16, frameList));
		grid.setOnItemClickListener(new FrameItemClickListener(this));

		// ad is set before loading, since FacebookAdListener only shows the ad this field holds.
		ad = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
		ad.setAdListener(new FacebookAdListener(this));
		ad.loadAd();
	}

	void showAd(com.facebook.ads.InterstitialAd ad) {
		if (ad != null && !isFinishing()) {
			ad.show();
		}
	}

	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
