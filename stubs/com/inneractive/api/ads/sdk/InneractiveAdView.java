// Stand-in for the Inneractive SDK: a banner is a plain View that loads at once; nothing is fetched or drawn.
package com.inneractive.api.ads.sdk;

import android.content.Context;
import android.view.View;

public class InneractiveAdView extends View {
    public enum AdType {
        Banner, Rectangle
    }

    public interface InneractiveBannerAdListener {
        void inneractiveBannerLoaded(InneractiveAdView adView);

        void inneractiveBannerFailed(InneractiveAdView adView, InneractiveErrorCode errorCode);

        void inneractiveBannerClicked(InneractiveAdView adView);

        void inneractiveBannerExpanded(InneractiveAdView adView);

        void inneractiveBannerCollapsed(InneractiveAdView adView);

        void inneractiveBannerResized(InneractiveAdView adView);

        void inneractiveAdWillOpenExternalApp(InneractiveAdView adView);

        void inneractiveInternalBrowserDismissed(InneractiveAdView adView);
    }

    public final AdType adType;
    public InneractiveUserConfig userConfig;
    public String keywords;
    private InneractiveBannerAdListener listener;
    public boolean destroyed;

    public InneractiveAdView(Context context, String appId, AdType adType) {
        super(context);
        this.adType = adType;
    }

    public void setUserParams(InneractiveUserConfig config) {
        userConfig = config;
    }

    public void setKeywords(String value) {
        keywords = value;
    }

    /**
     * Ignored, so the banner never refreshes, unlike the real SDK.
     */
    public void setRefreshInterval(int seconds) {
    }

    public void setBannerAdListener(InneractiveBannerAdListener bannerAdListener) {
        listener = bannerAdListener;
    }

    /**
     * Reports success before returning; the real SDK answers later, after a network request.
     */
    public void loadAd() {
        listener.inneractiveBannerLoaded(this);
    }

    public void destroy() {
        destroyed = true;
    }
}
