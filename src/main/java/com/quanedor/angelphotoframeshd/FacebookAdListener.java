package com.quanedor.angelphotoframeshd;

/**
 * Shows the activity's ad only through callback a; the other callbacks do nothing.
 */
class FacebookAdListener implements com.facebook.ads.at {

    final C91 activity;
    
    FacebookAdListener(C91 activity){
        this.activity = activity;
    }
    
    @Override
    public void a(com.facebook.ads.a_2 ad) {
       
        // The identity check ignores callbacks for any ad other than the one the activity holds
        // now.
        if (this.activity.ad != null && this.activity.ad == ad) {
            this.activity.showAd(this.activity.ad);
        }
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {
        
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i error) {
        
    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {
        
    }

    @Override
    public void d(com.facebook.ads.a_2 ad) {
        
    }

}
