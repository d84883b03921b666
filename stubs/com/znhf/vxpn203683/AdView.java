// Stand-in for the AirPush SDK: nothing is fetched or drawn; a banner is a plain View that reports itself loaded at once.
package com.znhf.vxpn203683;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    private static AdListener defaultListener;
    private final AdListener listener;
    public String bannerType;
    public String placementType;
    public boolean stopped;

    public AdView(Activity activity, AdListener listener) {
        super(activity);
        this.listener = listener != null ? listener : defaultListener;
    }

    public static void setAdListener(AdListener listener) {
        defaultListener = listener;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setPlacementType(String placementType) {
        this.placementType = placementType;
    }

    public void loadAd() {
        listener.onAdLoaded();
    }

    public void stopAd() {
        stopped = true;
    }
}
