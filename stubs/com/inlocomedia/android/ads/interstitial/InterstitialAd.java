// Stand-in for the In Loco Media SDK: an interstitial is ready as soon as it loads and reports itself opened when shown.
package com.inlocomedia.android.ads.interstitial;

import android.content.Context;

import com.inlocomedia.android.ads.AdRequest;

public class InterstitialAd {
    private InterstitialAdListener listener;
    public AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setInterstitialAdListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    public void setRequestTimeout(int seconds) {
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
        listener.onAdReady(this);
    }

    public void show() {
        listener.onAdOpened(this);
    }
}
