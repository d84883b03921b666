// Stand-in for the AirPush SDK: nothing is fetched or drawn; the events that its ads report.
package com.znhf.vxpn203683;

public interface AdListener {
    /** A banner has loaded. */
    void onAdLoaded();

    /** A full-screen ad is cached and can be shown. */
    void onAdCached(AdConfig.AdType adType);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdError(String message);
}
