/*
 * Forwards the ads SDK's ad-closed callback to the editor activity's onAdDismissed handler, which
 * runs when the ad is closed.
 */
package com.quanedor.angelphotoframeshd;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final BirthdayE93 activity;

    AdClosedListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.onAdDismissed();
    }
}
