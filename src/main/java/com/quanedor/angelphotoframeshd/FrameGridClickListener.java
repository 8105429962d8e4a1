package com.quanedor.angelphotoframeshd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the editor with the frame at the tapped position of one array of frame drawable ids.
 */
class FrameGridClickListener implements AdapterView.OnItemClickListener {
	final Activity activity;
	final int[] frameIds;

	FrameGridClickListener(Activity activity, int[] frameIds) {
		this.activity = activity;
		this.frameIds = frameIds;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, BirthdayE93.class);
		intent.putExtra("type", 339);
		intent.putExtra("frame", frameIds[position]);
		activity.startActivity(intent);
	}
}
