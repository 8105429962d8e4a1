package com.quanedor.angelphotoframeshd;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quanedor.angelphotoframeshd.model.PhotoItem;

/**
 * Opens A25 for the tapped saved picture, then asks for the interstitial.
 */
class CreationClickListener implements AdapterView.OnItemClickListener {
	final CreationsActivity2 activity;

	CreationClickListener(CreationsActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PhotoItem photo = (PhotoItem) parent.getItemAtPosition(position);
		// Any value but 2 makes A25 show the "path" extra rather than the just-saved picture.
		AppInfo.creationsTab = 1;
		Intent intent = new Intent(activity, A25.class);
		intent.putExtra("path", photo.getPath());
		activity.startActivity(intent);
		activity.showInterstitialAd();
	}
}
