// Stand-in for the Appnext SDK: a full-screen ad that loads at once and reports itself opened when shown. Nothing is fetched
// or drawn.
package com.appnext.core;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public abstract class Ad {
    /** The ad that loaded last, for a host that inspects it. */
    public static Ad lastLoaded;
    public final String placementId;
    public String categories;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private boolean loaded;
    public boolean destroyed;

    protected Ad(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }

    public void setOnAdErrorCallback(OnAdError callback) {
    }

    public void loadAd() {
        loaded = true;
        lastLoaded = this;
        onAdLoaded.adLoaded();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        onAdOpened.adOpened();
    }

    public void destroy() {
        destroyed = true;
    }
}
