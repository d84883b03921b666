// Stand-in for the Facebook Audience Network SDK: a banner is a plain View that loads at once; nothing is fetched or drawn.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public final AdSize adSize;
    private AdListener listener;
    public boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd() {
        listener.onAdLoaded(this);
    }

    public void destroy() {
        destroyed = true;
    }
}
