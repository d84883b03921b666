/*
 * Adapts one ad SDK, whose API is static and takes a single global delegate, to AdNetworkAdapter
 * for interstitials and rewarded videos; banner requests throw UnsupportedOperationException. Each
 * request starts the SDK with the configured app id and signature, stores its listener in a static
 * slot and installs the forwarding DELEGATE. It then turns auto-caching off, replays the
 * Activity's onCreate and onStart, and caches one ad at location "Default". The returned
 * controller shows from that location and forwards pause, resume and destroy to the SDK's Activity
 * callbacks. Because the slots are static, a newer request of the same kind takes over callbacks
 * from an older one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import org.json.JSONException;
import org.json.JSONObject;

public class ChartboostAdapter extends AdNetworkAdapter {
    private String appID;
    private String appSignature;

    /**
     * The listeners of the latest interstitial and rewarded requests. The one global delegate
     * below hands each interstitial callback to the first and each rewarded callback to the
     * second, so one request does not take the other's callbacks.
     */
    private static ChartboostDelegate interstitialListener = new ChartboostDelegate();
    private static ChartboostDelegate rewardedListener = new ChartboostDelegate();

    /**
     * Installed as the only SDK delegate. It forwards interstitial callbacks and click-record
     * failures to interstitialListener and rewarded callbacks to rewardedListener, reading each
     * field at callback time so that a reassignment takes effect at once.
     */
    private static final ChartboostDelegate DELEGATE = new ChartboostDelegate() {
        @Override
        public void didCacheInterstitial(String location) {
            interstitialListener.didCacheInterstitial(location);
        }

        @Override
        public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
            interstitialListener.didFailToLoadInterstitial(location, error);
        }

        @Override
        public void didDisplayInterstitial(String location) {
            interstitialListener.didDisplayInterstitial(location);
        }

        @Override
        public void didClickInterstitial(String location) {
            interstitialListener.didClickInterstitial(location);
        }

        @Override
        public void didDismissInterstitial(String location) {
            interstitialListener.didDismissInterstitial(location);
        }

        @Override
        public void didCloseInterstitial(String location) {
            interstitialListener.didCloseInterstitial(location);
        }

        @Override
        public void didFailToRecordClick(String uri, CBError.CBClickError error) {
            interstitialListener.didFailToRecordClick(uri, error);
        }

        @Override
        public boolean shouldDisplayRewardedVideo(String location) {
            // The rewarded listener's answer is returned to the SDK unchanged.
            return rewardedListener.shouldDisplayRewardedVideo(location);
        }

        @Override
        public void didCacheRewardedVideo(String location) {
            rewardedListener.didCacheRewardedVideo(location);
        }

        @Override
        public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
            rewardedListener.didFailToLoadRewardedVideo(location, error);
        }

        @Override
        public void didDisplayRewardedVideo(String location) {
            rewardedListener.didDisplayRewardedVideo(location);
        }

        @Override
        public void didClickRewardedVideo(String location) {
            rewardedListener.didClickRewardedVideo(location);
        }

        @Override
        public void didCompleteRewardedVideo(String location, int reward) {
            rewardedListener.didCompleteRewardedVideo(location, reward);
        }

        @Override
        public void didDismissRewardedVideo(String location) {
            rewardedListener.didDismissRewardedVideo(location);
        }

        @Override
        public void didCloseRewardedVideo(String location) {
            rewardedListener.didCloseRewardedVideo(location);
        }
    };

    /**
     * Reads the app id and signature that both request paths pass to startWithAppId.
     */
    public ChartboostAdapter(final AdNetwork adNetwork, final JSONObject configuration) throws JSONException {
        super(adNetwork);
        appID = getAdNetworkParameter(configuration, AdNetworkParameter.APPLICATION_ID);
        appSignature = getAdNetworkParameter(configuration, AdNetworkParameter.APP_SIGNATURE);
    }

    @Override
    public AdViewController getProvidedView(Context context, AdType adClientAdType, AbstractAdClientView adClientView, boolean injectNow) {
        throw new UnsupportedOperationException();
    }

    /**
     * Requires context to be an Activity; every SDK call here casts it.
     */
    @Override
    public InterstitialController getProvidedInterstitial(final Context context, final AbstractAdClientView adClientView) throws Exception {
        Chartboost.startWithAppId((Activity) context, appID, appSignature);
        final ChartboostInterstitialListener listener = new ChartboostInterstitialListener(adClientView);
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
        // The delegate is global; it passes interstitial callbacks to the most recent interstitial
        // request's listener.
        interstitialListener = listener;
        // Installed after the slot is updated, so callbacks from the cache request below reach the
        // new listener.
        Chartboost.setDelegate(DELEGATE);
        // With auto-caching off, only the explicit cacheInterstitial call loads an ad.
        Chartboost.setAutoCacheAds(false);
        Chartboost.onCreate((Activity) context);
        Chartboost.onStart((Activity) context);
        // The location name must match the one passed to showInterstitial in the controller.
        Chartboost.cacheInterstitial("Default");
        return new InterstitialController(listener) {
            @Override
            public void showAd() {
                // An exception from the show call is reported through the listener instead of
                // propagating.
                try {
                    Chartboost.showInterstitial("Default");
                } catch (Exception e) {
                    listener.onFailed("Error displaying interstitial ad");
                }
            }

            @Override
            public void pause() {
                Chartboost.onPause((Activity) context);
            }

            @Override
            public void resume() {
                Chartboost.onResume((Activity) context);
            }

            // Forwards the Activity's destroy to the SDK; the static listener slot keeps its
            // value.
            @Override
            public void destroy() {
                Chartboost.onDestroy((Activity) context);
            }
        };
    }

    /**
     * Mirrors the interstitial path, but fills rewardedListener and caches a rewarded video at
     * "Default".
     */
    @Override
    public RewardedController getProvidedRewarded(final Context context, final AbstractAdClientView adClientView) throws Exception {
        Chartboost.startWithAppId((Activity) context, appID, appSignature);
        final ChartboostRewardedListener listener = new ChartboostRewardedListener(adClientView);
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
        rewardedListener = listener;
        Chartboost.setDelegate(DELEGATE);
        Chartboost.setAutoCacheAds(false);
        Chartboost.onCreate((Activity) context);
        Chartboost.onStart((Activity) context);
        Chartboost.cacheRewardedVideo("Default");
        return new RewardedController(listener) {
            @Override
            public void showAd() {
                // Shows only when a rewarded video is cached for "Default"; otherwise failure is
                // reported, since auto-caching is off and only cacheRewardedVideo loads one.
                if (Chartboost.hasRewardedVideo("Default")) {
                    Chartboost.showRewardedVideo("Default");
                } else {
                    listener.onFailed("Error displaying rewarded ad");
                }
            }

            @Override
            public void pause() {
                Chartboost.onPause((Activity) context);
            }

            @Override
            public void resume() {
                Chartboost.onResume((Activity) context);
            }

            @Override
            public void destroy() {
                Chartboost.onDestroy((Activity) context);
            }
        };
    }
}
