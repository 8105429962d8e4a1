package com.quanedor.angelphotoframeshd;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards the ad-closed event to the activity's onAdDismissed.
 */
class AdClosedListener extends AdListener {

    final C93 activity;
    
    AdClosedListener(C93 activity){
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
      this.activity.onAdDismissed();
    }
}
