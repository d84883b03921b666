// Stand-in for the In Loco Media SDK: a banner's callbacks, each doing nothing until overridden.
package com.inlocomedia.android.ads;

public class AdViewListener {
    public void onAdViewReady(AdView adView) {
    }

    public void onAdLeftApplication(AdView adView) {
    }

    public void onAdError(AdView adView, AdError adError) {
    }
}
