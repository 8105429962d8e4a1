/*
 * Shows three grids of collage templates. Each grid is backed by a TemplateAdapter over one of the
 * id arrays in TemplateResources and has its own click listener class. A banner ad is loaded when
 * the network is available and collapsed to zero height otherwise. Its pause, resume and destroy
 * follow the activity lifecycle and are guarded against null, because setup errors are swallowed.
 */
package com.quanedor.angelphotoframeshd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class TemplateActivity extends Activity
{
	private GridView template1Grid;
	private GridView template2Grid;
	private GridView template3Grid;
		private AdView adView;


	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a6);
		// A failure in ad setup is swallowed so the template grids below are still built; adView
		// may stay null.
		try {

			boolean net = AppConfig
					.isNetworkAvailable(getApplicationContext());
			if (net) {
				adView = (AdView) this.findViewById(R.id.mainLayout1);

				AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
				.tagForChildDirectedTreatment(true)
				.build();

				// Start loading the ad in the background.
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) this.findViewById(R.id.mainLayout1);
				adView.getLayoutParams().height = 0;
			}

		} catch (Exception e) {

		}

		
		template1Grid=(GridView)findViewById(R.id.gridView_template1);		
		// The raw list holds each int id auto-boxed as an Integer.
		ArrayList template1Data=new ArrayList();
		// Ids keep their array order, so grid position i holds primaryIds[i].
		for (int i:TemplateResources.primaryIds){
			template1Data.add(i);
		}
		template1Grid.setAdapter(new TemplateAdapter(this, R.layout.a16, template1Data));

		
		template2Grid=(GridView)findViewById(R.id.gridView_template2);		
		ArrayList template2Data=new ArrayList();
		// Same pattern for the second grid, over secondaryIds.
		for (int i:TemplateResources.secondaryIds){
			template2Data.add(i);
		}
		template2Grid.setAdapter(new TemplateAdapter(this, R.layout.a16, template2Data));
		
		template3Grid=(GridView)findViewById(R.id.gridView_template3);		
		ArrayList template3Data=new ArrayList();
		// Same pattern for the third grid, over tertiaryIds.
		for (int i:TemplateResources.tertiaryIds){
			template3Data.add(i);
		}
		template3Grid.setAdapter(new TemplateAdapter(this, R.layout.a16, template3Data));
		// Must run after all three grids are assigned, since it dereferences every grid field.
		setItemClickListeners();
		
	}
	private void setItemClickListeners()
	{
		template1Grid.setOnItemClickListener(new Template1ClickListener(this));
		template2Grid.setOnItemClickListener(new Template2ClickListener(this));
		template3Grid.setOnItemClickListener(new Template3ClickListener(this));
		
	}
	
	@Override
	public void onPause() 
	{
		if (adView != null) {
			adView.pause();
		}

		super.onPause();
	}
	

	@Override
	public void onResume() 
	{
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy()
	{

		// The banner is destroyed before super.onDestroy tears down the activity.
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Only the default back behaviour runs: the activity finishes.
		super.onBackPressed();
		
	}
	
	
}
