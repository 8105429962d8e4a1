/*
 * Home screen that routes button taps to the collage, template and creations screens, shows
 * promotional dialogs, and requests native and interstitial ads. onCreate stores the display size
 * and app name in static fields that these dialogs and other screens read. Each navigation handler
 * first calls checkStoragePermission; a false result means a runtime request is pending, and
 * onRequestPermissionsResult shows an explanation dialog on refusal. The native ad requested in
 * onCreate is rendered by populateNativeAd once NativeAdListener calls back.
 */
package com.quanedor.angelphotoframeshd;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends Activity 
{
	private LinearLayout adContainer;
	/**
	 * Kept in a field so the ad object stays referenced while its load is pending and after its
	 * views are registered.
	 */
	com.facebook.ads.NativeAd nativeAd;
	private LinearLayout nativeAdView;

    
	// Home Activity - Variables
	
	public static int screenWidth = 500;
	public static int screenHeight = 500;
	long lastClickTime = 0;
	


	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a4);

		AppConfig.shareText= "market://details?id=" + getPackageName();
		AppInfo.appName=getResources().getString(R.string.app_name);
		
	
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		// getSize gives the usable display area in pixels, which can be smaller than the physical
		// screen.
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;

		
		try {
			RelativeLayout mainlayout = (RelativeLayout) findViewById(R.id.scrollads);
			boolean net = AppConfig.isNetworkAvailable(getApplicationContext());
			// Offline, the ad area is collapsed to zero height, but the native ad request below
			// still runs.
			if (!net) {
				mainlayout.getLayoutParams().height = 0;
			}
			
			// Any exception here, including a missing view, is swallowed, so the home screen still
			// opens without ads.
			loadNativeAd();
		    
		}catch (Exception e) {
		}
		
	}
	
	public void onCreateCollage(View view)
	{
		// When permission is missing, this returns false after starting the request, so the tap
		// does nothing and the user must tap again once access is granted.
		if(checkStoragePermission())
		{
	    	startActivity(new Intent().setClass(this, TemplateActivity.class));
			// The interstitial is only requested here, while the new activity is already starting;
			// HomeInterstitialListener receives the load callbacks.
			showInterstitialAd();
		}
	}
	
	public void onViewCreations(View view)
	{
		if(checkStoragePermission())
		{
	    	startActivity(new Intent().setClass(this, CreationsActivity2.class));
		    showInterstitialAd();
		}		
	}
	
	public void moreapps1(View v)
	{
		try
		{
			// Full-screen dialog with a transparent window background, so only the content of the
			// ads layout shows over the home screen.
			Dialog dialog = new Dialog(this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));

			dialog.setContentView(R.layout.ads);
			dialog.setCancelable(true);
			dialog.show();

			final RelativeLayout main = (RelativeLayout) dialog
					.findViewById(R.id.main);

			Button btninstall = (Button) dialog.findViewById(R.id.btninstall);

			ImageView icon = (ImageView) dialog.findViewById(R.id.icons);
			TextView titleapps = (TextView) dialog.findViewById(R.id.nameapps);
			TextView description = (TextView) dialog.findViewById(R.id.description);

			icon.setBackgroundResource(R.drawable.aa);
			titleapps.setText("Photo Grid");
			description.setText("Jordan Ellis");

		
			// The card is 77% of the screen width and the banner 50%, in integer math. On a
			// 1080-pixel-wide screen: 1080*77/100 = 831 for the card and 540 for the banner.
			main.getLayoutParams().height = screenWidth * 77 / 100;
			ImageView imgbanner = (ImageView) dialog
					.findViewById(R.id.imgbanner);

			imgbanner.getLayoutParams().height = screenWidth * 50 / 100;

			btninstall.setOnClickListener(new FirstAdInstallListener(this,dialog));
		}

		catch (Exception ex)
		{
		}
	}

	public void onCollage2(View view)
	{
		if(checkStoragePermission())
		{
	    	// onCollage2, onCollage3 and onCollage4 have identical bodies and all open C91.
	    	startActivity(new Intent().setClass(this, C91.class));
			showInterstitialAd();
		}
	}
	public void onCollage3(View view)
	{
		if(checkStoragePermission())
		{
	    	startActivity(new Intent().setClass(this, C91.class));
			showInterstitialAd();
		}
	}
	public void onCollage4(View view)
	{
		if(checkStoragePermission())
		{
	    	startActivity(new Intent().setClass(this, C91.class));
			showInterstitialAd();
		}
	}
	public void onCollage5(View view)
	{
		if(checkStoragePermission())
		{
	    	startActivity(new Intent().setClass(this, TemplateActivity2.class));
			showInterstitialAd();
		}
	}
	public void moreapps2(View v)
	{
		try
		{
			Dialog dialog = new Dialog(this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));

			dialog.setContentView(R.layout.ads);
			dialog.setCancelable(true);
			dialog.show();

			final RelativeLayout main = (RelativeLayout) dialog
					.findViewById(R.id.main);

			Button btninstall = (Button) dialog.findViewById(R.id.btninstall);

		
			main.getLayoutParams().height = screenWidth * 77 / 100;
			ImageView imgbanner = (ImageView) dialog
					.findViewById(R.id.imgbanner);

			imgbanner.getLayoutParams().height = screenWidth * 50 / 100;

			// Same dialog as moreapps1, but icon and texts are not set, so those views keep what
			// the ads layout defines; install taps go to SecondAdInstallListener.
			btninstall.setOnClickListener(new SecondAdInstallListener(this,dialog));
			
		}

		catch (Exception ex)
		{
		}
	}
	public void moreapps3(View v)
	{
		// Unlike moreapps1 and moreapps2, exceptions here are not caught and propagate out of the
		// click handler.
		Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));

		dialog.setContentView(R.layout.ads);
		dialog.setCancelable(true);
		dialog.show();

		final RelativeLayout main = (RelativeLayout) dialog
				.findViewById(R.id.main);

		Button btninstall = (Button) dialog.findViewById(R.id.btninstall);

	
		main.getLayoutParams().height = screenWidth * 77 / 100;
		ImageView imgbanner = (ImageView) dialog
				.findViewById(R.id.imgbanner);

		imgbanner.getLayoutParams().height = screenWidth * 50 / 100;

		btninstall.setOnClickListener(new ThirdAdInstallListener(this,dialog));
	}
	
	
	@SuppressLint("NewApi")
	@Override  
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)   
	{
		// requestCode is not checked, so a refusal of any request made by this activity shows the
		// dialog. Only the first result is read, matching the single permission asked for in
		// checkStoragePermission.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An interrupted request delivers empty results
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) 
		{
	        showPermissionDialog();
	    }
	}
	
	@SuppressLint("InlinedApi")
	private boolean checkStoragePermission() 
	{
	    int permissionCheckStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	    boolean isPermissionGranted=false;
	    List<String> listPermissionsNeeded = new ArrayList<String>();
	    if (permissionCheckStorage != PackageManager.PERMISSION_GRANTED) 
	    {
			listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	    }
	    if (!listPermissionsNeeded.isEmpty()) 
	    {
	        // Request code 123 tags the request; the user's answer arrives later in
	        // onRequestPermissionsResult, so this path always returns false.
	        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray( new String[listPermissionsNeeded.size()]), 123);
	    }
	    else
	    {
	    	isPermissionGranted=true;
	    }
	    
	    return isPermissionGranted;
	}
	
	
	private void showPermissionDialog() 
	{
	    Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.a25);
	    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	    
	    // Touching outside does not dismiss the dialog, so the user must pick one of the two
	    // buttons; each listener receives the dialog.
	    dialog.setCanceledOnTouchOutside(false);
	    
	    Button btnLater = (Button) dialog.findViewById(R.id.btn_later);
	    Button btnLetsDoThis = (Button) dialog.findViewById(R.id.btn_letdothis);
	    
	    btnLater.setOnClickListener(new LaterButtonListener(this, dialog));
	    btnLetsDoThis.setOnClickListener(new LetsDoThisButtonListener(this, dialog));
	        
	    dialog.show();
	
	}
	
	private void loadNativeAd() {

		nativeAd = new com.facebook.ads.NativeAd(this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new NativeAdListener(this));

		
		// request an ad
		nativeAd.loadAd();
	}

	final void populateNativeAd(com.facebook.ads.NativeAd nativeAd) {

		// Drops any earlier view registration before binding new views. Each call inflates another
		// ad view and adds it to the container.
		nativeAd.unregisterView();

		adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		LayoutInflater inflater = LayoutInflater.from(this);
		// Add the Ad view into the ad container.
		nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout150, adContainer, false);
		adContainer.addView(nativeAdView);

		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(this, nativeAd, true);
		// Index 0 places the AdChoices view before any other children of its container.
		adChoicesContainer.addView(adChoicesView, 0);

		AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

		// Setting the Text.
		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		// Without a call to action the button becomes invisible but keeps its layout space; its
		// text is set either way.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		// The title and the call-to-action button are the clickable areas.
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		// The whole inflated view is registered along with the media and icon views, but only the
		// title and the button respond to clicks.
		nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
	}

	/**
	 * Builds a new interstitial on every call and hands it, with this activity, to
	 * HomeInterstitialListener, which receives its load callbacks.
	 */
	public void showInterstitialAd()
	{
		com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.FB_interstitialAd));
		interstitialAd.setAdListener( new HomeInterstitialListener(this, interstitialAd));

		// load the ad
		interstitialAd.loadAd();
	}
	
}
