package unnamed;

import android.app.Activity;
import android.content.Context;

import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chartboost is driven through static methods, so all instances share one global SDK state and one
 * delegate.
 */
public class ChartboostAdapter extends AdNetworkAdapter {
    private String appID;
    private String appSignature;

    public ChartboostAdapter(final AdNetwork adNetwork, final JSONObject configuration) throws JSONException {
        super(adNetwork);
        appID = getAdNetworkParameter(configuration, AdNetworkParameter.APPLICATION_ID);
        appSignature = getAdNetworkParameter(configuration, AdNetworkParameter.APP_SIGNATURE);
    }

    @Override
    public AdViewController getProvidedView(Context context, AdType adClientAdType, AbstractAdClientView adClientView, boolean injectNow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public InterstitialController getProvidedInterstitial(final Context context, final AbstractAdClientView adClientView) throws Exception {
        // The context must be an Activity, or the cast throws ClassCastException. The SDK is
        // started again on every request.
        Chartboost.startWithAppId((Activity) context, appID, appSignature);
        final ChartboostInterstitialListener listener = new ChartboostInterstitialListener(adClientView);
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
        // The delegate is global, so the most recent interstitial or rewarded request receives all
        // callbacks.
        Chartboost.setDelegate(listener);
        // With auto caching off, an ad loads only through the explicit cache call below.
        Chartboost.setAutoCacheAds(false);
        // Lifecycle calls are forwarded by hand. onCreate and onStart here pair with onPause,
        // onResume and onDestroy in the controller.
        Chartboost.onCreate((Activity) context);
        Chartboost.onStart((Activity) context);
        // Caching and showing must use the same "Default" location.
        Chartboost.cacheInterstitial("Default");
        return new InterstitialController(listener) {
            @Override
            public void showAd() {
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

            @Override
            public void destroy() {
                Chartboost.onDestroy((Activity) context);
            }
        };
    }

    @Override
    public RewardedController getProvidedRewarded(final Context context, final AbstractAdClientView adClientView) throws Exception {
        Chartboost.startWithAppId((Activity) context, appID, appSignature);
        final ChartboostRewardedListener listener = new ChartboostRewardedListener(adClientView);
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
        Chartboost.setDelegate(listener);
        Chartboost.setAutoCacheAds(false);
        Chartboost.onCreate((Activity) context);
        Chartboost.onStart((Activity) context);
        Chartboost.cacheRewardedVideo("Default");
        return new RewardedController(listener) {
            @Override
            public void showAd() {
                // The rewarded video is shown only when one is cached. Otherwise the failure goes
                // to the listener.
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
