/*
 * Click handler on A25 that sends the image at imagePath, together with shareText, to one specific
 * app through an ACTION_SEND intent. It does this only after A25's permission check passes.
 */
package com.quanedor.angelphotoframeshd;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ShareToMessengerClickListener implements View.OnClickListener {

    final A25 activity;
    
    ShareToMessengerClickListener(A25 activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        
        if (this.activity.isPermissionGranted()){
            try{
                Intent sharingIntent = new Intent();
                sharingIntent.setType("image/*");
                sharingIntent.setAction(Intent.ACTION_SEND);
                // EXTRA_STREAM expects a URI, so the file path is first turned into a content URI
                // through A25.getImageContentUri.
                sharingIntent.putExtra(Intent.EXTRA_STREAM, A25.getImageContentUri(this.activity.getApplicationContext(), this.activity.imagePath));
                sharingIntent.putExtra(Intent.EXTRA_TEXT,this.activity.shareText);
                // setPackage limits delivery to that one app. If the app is missing, startActivity
                // throws ActivityNotFoundException, which the catch turns into a toast.
                sharingIntent.setPackage("com.facebook.orca");
                this.activity.startActivity(sharingIntent);
            }catch (Exception e){
                Toast.makeText(this.activity.getApplicationContext(), "Sorry!! Required Facebook Messenger Android Application.",Toast.LENGTH_SHORT).show();
            }
        }else{
           
            Toast.makeText(this.activity.getApplicationContext(), "Please Give Permission First....! ", Toast.LENGTH_SHORT).show();
        }
        
    }
}
