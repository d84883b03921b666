// Stand-in for the InMobi SDK: an interstitial loads at once and reports its display when shown.
package com.inmobi.ads;

import android.app.Activity;

import java.util.Map;

public class InMobiInterstitial {
    public interface InterstitialAdListener2 {
        void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status);

        void onAdReceived(InMobiInterstitial interstitial);

        void onAdLoadSucceeded(InMobiInterstitial interstitial);

        void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> rewards);

        void onAdDisplayFailed(InMobiInterstitial interstitial);

        void onAdWillDisplay(InMobiInterstitial interstitial);

        void onAdDisplayed(InMobiInterstitial interstitial);

        void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> params);

        void onAdDismissed(InMobiInterstitial interstitial);

        void onUserLeftApplication(InMobiInterstitial interstitial);
    }

    private final InterstitialAdListener2 listener;
    public Map<String, String> extras;

    public InMobiInterstitial(Activity activity, long placementId, InterstitialAdListener2 interstitialAdListener) {
        listener = interstitialAdListener;
    }

    public void setExtras(Map<String, String> map) {
        extras = map;
    }

    public void load() {
        listener.onAdReceived(this);
        listener.onAdLoadSucceeded(this);
    }

    /**
     * Fires only onAdWillDisplay and onAdDisplayed, so onAdDismissed never arrives, unlike the
     * real SDK, which sends it when the user closes the ad.
     */
    public void show() {
        listener.onAdWillDisplay(this);
        listener.onAdDisplayed(this);
    }
}
