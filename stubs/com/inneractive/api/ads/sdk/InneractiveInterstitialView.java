// Stand-in for the Inneractive SDK: an interstitial is ready as soon as it loads and reports itself shown.
package com.inneractive.api.ads.sdk;

import android.content.Context;

public class InneractiveInterstitialView {
    public interface InneractiveInterstitialAdListener {
        void inneractiveInterstitialLoaded(InneractiveInterstitialView view);

        void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode errorCode);

        void inneractiveInterstitialShown(InneractiveInterstitialView view);

        void inneractiveInterstitialClicked(InneractiveInterstitialView view);

        void inneractiveInterstitialDismissed(InneractiveInterstitialView view);
    }

    public InneractiveUserConfig userConfig;
    public String keywords;
    private InneractiveInterstitialAdListener listener;
    private boolean ready;

    public InneractiveInterstitialView(Context context, String appId) {
    }

    public void setUserParams(InneractiveUserConfig config) {
        userConfig = config;
    }

    public void setKeywords(String value) {
        keywords = value;
    }

    public void setInterstitialAdListener(InneractiveInterstitialAdListener interstitialAdListener) {
        listener = interstitialAdListener;
    }

    public void loadAd() {
        ready = true;
        listener.inneractiveInterstitialLoaded(this);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reports the ad shown but never dismissed, unlike the real SDK, which sends
     * inneractiveInterstitialDismissed when the user closes it.
     */
    public void showAd() {
        listener.inneractiveInterstitialShown(this);
    }

    public void destroy() {
        ready = false;
    }
}
