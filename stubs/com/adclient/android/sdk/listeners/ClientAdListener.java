// Stand-in for the ad mediation SDK (com.adclient.android.sdk): the host's listener for ad view events.
package com.adclient.android.sdk.listeners;

import com.adclient.android.sdk.view.AbstractAdClientView;

public interface ClientAdListener {
    void onReceivedAd(AbstractAdClientView adClientView);

    void onFailedToReceiveAd(AbstractAdClientView adClientView);

    void onClickedAd(AbstractAdClientView adClientView);

    void onLoadingAd(AbstractAdClientView adClientView, String message);

    void onClosedAd(AbstractAdClientView adClientView);

    /** A rewarded ad was watched to its end. */
    default void onRewardedAd(AbstractAdClientView adClientView) {
    }
}
