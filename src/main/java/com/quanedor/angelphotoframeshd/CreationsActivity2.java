/*
 * Shows the user's saved creations as a grid. Each onResume rescans a folder on external storage
 * and builds one PhotoItem per file, labelled with its modification time. The list then goes to
 * the grid adapter, or a warning text is shown when the list is empty. A banner ad sits on the
 * screen: it is loaded only when the network is available and collapsed to zero height otherwise,
 * and its pause, resume and destroy follow the activity lifecycle.
 */
package com.quanedor.angelphotoframeshd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quanedor.angelphotoframeshd.model.PhotoItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class CreationsActivity2 extends Activity
{
	/**
	 * Formats modification times as month abbreviation, day, 12-hour time and AM/PM marker.
	 * SimpleDateFormat is not thread-safe; this shared instance is used only from loadPhotos,
	 * which runs from onResume.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	ArrayList photos=new ArrayList();
	private GridView gridView;
	private PhotoListAdapter photoAdapter;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a7);
		
		// Any failure while finding or loading the banner is swallowed, which can leave adView
		// null, so every lifecycle method checks it before use.
		try {

			boolean net = AppConfig.isNetworkAvailable(getApplicationContext());
			if (net) {
				adView = (AdView)this.findViewById(R.id.mainLayout1);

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

	}

	private void loadPhotos()
	{
		photos=new ArrayList();
		// The folder name comes from AppInfo.appName, which HomeActivity assigns from the app_name
		// string resource.
		File folder=new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppInfo.appName + "/");

		File files[]=null ;
		if(folder.exists()){
			files=folder.listFiles(new ImageFileFilter(this));
			// listFiles returns null on an I/O error; photos stays empty, so onResume shows the
			// warning.
			if(files==null) return;
			// The grid shows files in the order FileDateComparator gives them.
			Arrays.sort(files, new FileDateComparator(this));
			for(int i=0; i<files.length; i++)
			{
				PhotoItem photo=new PhotoItem(dateFormat.format(new Date(files[i].lastModified())), files[i].getAbsolutePath());
				photos.add(photo);			
			}     

		}


	}

	@Override
	public void onResume() 
	{
		super.onResume();
		if(adView!=null){
			adView.resume();
		}
		
		loadPhotos();
		gridView=(GridView)findViewById(R.id.gridView);
		TextView txtWarn = (TextView)findViewById(R.id.textWarn);
		if(photos.size()>0){
			txtWarn.setVisibility(View.GONE);		
			gridView.setVisibility(View.VISIBLE);
			// The adapter and click listener are created only on the first non-empty resume; later
			// resumes pass the freshly scanned list through updateData.
			if(photoAdapter==null)
			{
				photoAdapter=new PhotoListAdapter(CreationsActivity2.this, R.layout.a29, photos);
				gridView.setAdapter(photoAdapter);
				gridView.setOnItemClickListener(new CreationClickListener(this));
			}
			else
			{
				photoAdapter.updateData(photos);
			}				
		}
		else{
			gridView.setVisibility(View.GONE);
			txtWarn.setVisibility(View.VISIBLE);
		}
	}


	@Override
	protected void onDestroy()
	{
		// The adapter is released before the ad is destroyed and before super.onDestroy.
		if(photoAdapter!=null){
			photoAdapter.release();
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() 
	{
		if (adView != null) {
			adView.pause();
		}

		super.onPause();
	}

	public void showInterstitialAd()
	{
		com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.FB_interstitialAd));
		interstitialAd.setAdListener( new CreationsInterstitialListener(this, interstitialAd));

		// load the ad
		interstitialAd.loadAd();
	}
}
