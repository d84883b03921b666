// Stand-in for the ad mediation SDK (com.adclient.android.sdk): the interstitial loads at once and
// reports it; a show reports the ad as received. No ad server is called and nothing is drawn.
package com.adclient.android.sdk.view;

import android.content.Context;

import com.adclient.android.sdk.listeners.ClientAdListener;

public class AdClientInterstitial extends AbstractAdClientView {

    private boolean adLoaded;

    public AdClientInterstitial(Context context) {
        super(context);
    }

    public void load() {
        adLoaded = true;
        for (ClientAdListener listener : getClientAdListeners()) {
            listener.onLoadingAd(this, "loaded");
        }
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void show() {
        for (ClientAdListener listener : getClientAdListeners()) {
            listener.onReceivedAd(this);
        }
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        adLoaded = false;
    }
}
