/*
 * Shares the activity's image to one specific app. With permission granted, it sends an
 * ACTION_SEND intent carrying the image's content URI and shareText, limited to the package set on
 * the intent. Without permission it shows a toast instead.
 */
package com.quanedor.angelphotoframeshd;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ShareToInstagramClickListener implements View.OnClickListener {
    final A25 activity;

    ShareToInstagramClickListener(A25 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.isPermissionGranted()) {
            try {
                Intent shareIntent = new Intent();
                shareIntent.setType("image/*");
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, A25.getImageContentUri(activity.getApplicationContext(), activity.imagePath));
                shareIntent.putExtra(Intent.EXTRA_TEXT, activity.shareText);
                // setPackage limits delivery to that one app. If the app is not installed,
                // startActivity throws and the catch shows a toast.
                shareIntent.setPackage("com.instagram.android");
                activity.startActivity(shareIntent);
            } catch (Exception e) {
                Toast.makeText(activity.getApplicationContext(), "Sorry!! Required Instagram Android Application.", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Give Permission First....! ", Toast.LENGTH_SHORT).show();
        }
    }
}
