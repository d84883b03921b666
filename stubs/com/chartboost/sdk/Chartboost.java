// Stand-in for the Chartboost SDK: static calls on one global state. Caching answers at once through the delegate, and a
// show reports the display; nothing is fetched or drawn.
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static ChartboostDelegate delegate = new ChartboostDelegate();
    private static final Set<String> cachedRewardedVideos = new HashSet<>();

    public static void startWithAppId(Activity activity, String id, String signature) {
    }

    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void setAutoCacheAds(boolean autoCache) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    /**
     * Reports the interstitial cached at once and never fails, unlike Chartboost, which fetches it
     * over the network first.
     */
    public static void cacheInterstitial(String location) {
        delegate.didCacheInterstitial(location);
    }

    public static void showInterstitial(String location) {
        delegate.didDisplayInterstitial(location);
    }

    public static void cacheRewardedVideo(String location) {
        cachedRewardedVideos.add(location);
        delegate.didCacheRewardedVideo(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return cachedRewardedVideos.contains(location);
    }

    /**
     * Unlike Chartboost, no completion, reward or close callback follows the display.
     */
    public static void showRewardedVideo(String location) {
        if (cachedRewardedVideos.remove(location) && delegate.shouldDisplayRewardedVideo(location)) {
            delegate.didDisplayRewardedVideo(location);
        }
    }
}
