/*
 * Interstitial-ad callback for C91 that displays the ad through the activity's showAd, so showing
 * waits for the asynchronous load to finish.
 */
package com.quanedor.angelphotoframeshd;

/**
 * Shows the activity's ad only through onAdLoaded; the other callbacks do nothing.
 */
class FacebookAdListener implements com.facebook.ads.InterstitialAdListener {

    final C91 activity;
    
    FacebookAdListener(C91 activity){
        this.activity = activity;
    }
    
    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
       
        // The identity check ignores loads for any ad other than the one the activity holds now,
        // and a null field means nothing is shown.
        if (this.activity.ad != null && this.activity.ad == ad) {
            this.activity.showAd(this.activity.ad);
        }
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
        
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
        
    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
        
    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        
    }

}
