/*
 * Shows seven template grids, each filled from one TemplateIds array through a TemplateAdapter
 * with the same item layout and given its own click listener class. A banner ad is requested when
 * the network is available and collapsed to zero height otherwise. The ad is paused, resumed and
 * destroyed alongside the activity.
 */
package com.quanedor.angelphotoframeshd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class TemplateActivity2 extends Activity {
	private AdView adView;

	private GridView gridTemplate1, gridTemplate2, gridTemplate3,
			gridTemplate4, gridTemplate5, gridTemplate6, gridTemplate7;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.d6);

		// Any exception during ad setup is swallowed so the grids below are still built; adView
		// may then stay null, which the lifecycle methods check for.
		try {
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) this.findViewById(R.id.mainLayout1);
				// The request is marked for child-directed treatment before it is built.
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) this.findViewById(R.id.mainLayout1);
				// A height of 0 hides the banner's space without loading an ad.
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		gridTemplate1 = (GridView) findViewById(R.id.gridView_template1);
		// Each int id is boxed into an ArrayList of Integer for the adapter. The same pattern
		// repeats for all seven grids, with a fresh list made for each one.
		ArrayList<Integer> thumbIds = new ArrayList<Integer>();
		int length = TemplateIds.template1.length;
		for (int i = 0; i < length; i++) {
			thumbIds.add(TemplateIds.template1[i]);
		}

		gridTemplate1.setAdapter(new TemplateAdapter(this,
				R.layout.a16, thumbIds));

		gridTemplate2 = (GridView) findViewById(R.id.gridView_template2);
		thumbIds = new ArrayList<Integer>();
		length = TemplateIds.template2.length;
		for (int i = 0; i < length; i++) {
			thumbIds.add(TemplateIds.template2[i]);
		}

		gridTemplate2.setAdapter(new TemplateAdapter(this,
				R.layout.a16, thumbIds));

		gridTemplate3 = (GridView) findViewById(R.id.gridView_template3);
		thumbIds = new ArrayList<Integer>();
		length = TemplateIds.template3.length;
		for (int i = 0; i < length; i++) {
			thumbIds.add(TemplateIds.template3[i]);
		}

		gridTemplate3.setAdapter(new TemplateAdapter(this,
				R.layout.a16, thumbIds));

		gridTemplate4 = (GridView) findViewById(R.id.gridView_template4);
		thumbIds = new ArrayList<Integer>();
		length = TemplateIds.template4.length;
		for (int i = 0; i < length; i++) {
			thumbIds.add(TemplateIds.template4[i]);
		}

		gridTemplate4.setAdapter(new TemplateAdapter(this,
				R.layout.a16, thumbIds));

		gridTemplate5 = (GridView) findViewById(R.id.gridView_template5);
		thumbIds = new ArrayList<Integer>();
		length = TemplateIds.template5.length;
		for (int i = 0; i < length; i++) {
			thumbIds.add(TemplateIds.template5[i]);
		}

		gridTemplate5.setAdapter(new TemplateAdapter(this,
				R.layout.a16, thumbIds));

		gridTemplate6 = (GridView) findViewById(R.id.gridView_template6);
		thumbIds = new ArrayList<Integer>();
		length = TemplateIds.template6.length;
		for (int i = 0; i < length; i++) {
			thumbIds.add(TemplateIds.template6[i]);
		}

		gridTemplate6.setAdapter(new TemplateAdapter(this,
				R.layout.a16, thumbIds));

		gridTemplate7 = (GridView) findViewById(R.id.gridView_template7);
		thumbIds = new ArrayList<Integer>();
		length = TemplateIds.template7.length;
		for (int i = 0; i < length; i++) {
			thumbIds.add(TemplateIds.template7[i]);
		}

		gridTemplate7.setAdapter(new TemplateAdapter(this,
				R.layout.a16, thumbIds));

		// Must run after all seven grid fields are assigned above, since each listener is attached
		// through those fields.
		setupGridClickListeners();
	}

	private void setupGridClickListeners() {
		gridTemplate1.setOnItemClickListener(new GridClickListener1(this));
		gridTemplate2.setOnItemClickListener(new GridClickListener2(this));
		gridTemplate3.setOnItemClickListener(new GridClickListener3(this));
		gridTemplate4.setOnItemClickListener(new GridClickListener4(this));
		gridTemplate5.setOnItemClickListener(new GridClickListener5(this));
		gridTemplate6.setOnItemClickListener(new GridClickListener6(this));
		gridTemplate7.setOnItemClickListener(new GridClickListener7(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		// The ad is paused before the superclass pause and destroyed before the superclass
		// destroy, while it is resumed only after the superclass resume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

}
