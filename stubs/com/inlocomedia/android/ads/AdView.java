// Stand-in for the In Loco Media SDK: a banner is a plain View that is ready as soon as it loads; nothing is fetched or drawn.
package com.inlocomedia.android.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdType type;
    public AdRequest request;
    private AdViewListener listener;
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setType(AdType adType) {
        type = adType;
    }

    public void setAdListener(AdViewListener adListener) {
        listener = adListener;
    }

    public void setLoadOnAttach(boolean loadOnAttach) {
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
        listener.onAdViewReady(this);
    }

    public void pause(boolean finishing) {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
