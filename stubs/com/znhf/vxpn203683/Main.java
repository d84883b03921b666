// Stand-in for the AirPush SDK: nothing is fetched or drawn; a full-screen ad is cached at once and shown on request.
package com.znhf.vxpn203683;

import android.app.Activity;

public class Main {
    public AdConfig.AdType startedType;
    public boolean banner360;

    public Main(Activity activity, AdListener listener) {
    }

    public void startInterstitialAd(AdConfig.AdType adType, AdListener listener) {
        startedType = adType;
        listener.onAdCached(adType);
    }

    public void start360BannerAd(AdListener listener) {
        banner360 = true;
        listener.onAdCached(null);
    }

    public void remove360BannerAd(AdListener listener) {
        banner360 = false;
    }

    public void showCachedAd(AdConfig.AdType adType, AdListener listener) {
        listener.onAdShown();
    }
}
