/*
 * Adapts one ad SDK to AdNetworkAdapter for 320x50 banners, interstitials, rewarded videos and
 * native ads, all keyed by the sdkKey from the configuration. Each banner, interstitial and
 * rewarded request fetches the SDK instance for that key into a static field and builds the SDK
 * object. It then registers one listener for all of that object's callbacks and starts loading.
 * Finally it wraps the object in a controller whose showAd either shows it or reports failure to
 * the listener.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;
import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLovinAdapter extends AdNetworkAdapter {

    private String sdkKey;

    /**
     * Shared by all instances and replaced on every request with the instance for the requesting
     * adapter's key.
     */
    private static AppLovinSdk sdk;

    public AppLovinAdapter(AdNetwork adNetwork, JSONObject configuration)
            throws JSONException {
        super(adNetwork);
        this.sdkKey = getAdNetworkParameter(configuration, AdNetworkParameter.SDK_KEY);
    }

    /**
     * Only BANNER_320X50 is served; any other size is logged and null is returned, so callers must
     * handle a null controller.
     */
    @Override
    public AdViewController getProvidedView(Context context, AdType adClientAdType, AbstractAdClientView adClientView, boolean injectNow) {
        AdViewController result = null;
        if (adClientAdType != AdType.BANNER_320X50) {
            AdClientLog.e("AdClientSDK", "Applovin doesn't support specified format", null);
        } else {
            sdk = AppLovinSdk.getInstance(sdkKey, AppLovinSdkUtils.retrieveUserSettings(context), context);
            final AppLovinAdView adView = new AppLovinAdView(sdk, AppLovinAdSize.BANNER, context);
            // The layout size is the ad type's dp size converted to pixels for this context's
            // display density; for example, 320x50 dp becomes 640x100 px at density 2.
            adView.setLayoutParams(new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(context, adClientAdType.getWidth()),
                    AppLovinSdkUtils.dpToPx(context, adClientAdType.getHeight())));
            // One listener object takes the load, display and click callbacks, so all banner
            // events reach the same adClientView.
            AppLovinBannerListener listener = new AppLovinBannerListener(adClientView);
            adView.setAdLoadListener(listener);
            adView.setAdDisplayListener(listener);
            adView.setAdClickListener(listener);
            adView.loadNextAd();
            // The controller forwards pause, resume and destroy to the SDK view.
            result = new AdViewController(adView) {

                @Override
                public void pause() {
                    if (adView != null) {
                        adView.pause();
                    }
                }

                @Override
                public void resume() {
                    if (adView != null) {
                        adView.resume();
                    }
                }

                @Override
                public void destroy() {
                    if (adView != null) {
                        adView.destroy();
                    }
                }
            };
        }
        return result;
    }

    /**
     * Creates the interstitial dialog with one listener for every callback type, then reports or
     * starts the load before returning the controller.
     */
    @Override
    public InterstitialController getProvidedInterstitial(Context context, final AbstractAdClientView adClientView) throws Exception {
        sdk = AppLovinSdk.getInstance(sdkKey, AppLovinSdkUtils.retrieveUserSettings(context), context);
        final AppLovinInterstitialListener listener = new AppLovinInterstitialListener(adClientView);
        final AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(sdk, context);
        interstitialAd.setAdLoadListener(listener);
        interstitialAd.setAdDisplayListener(listener);
        interstitialAd.setAdClickListener(listener);
        interstitialAd.setAdVideoPlaybackListener(listener);
        // Readiness is checked synchronously. A preloaded ad is reported as loaded at once;
        // otherwise the next interstitial is loaded, and the listener gets its loaded or failed
        // callback.
        if (interstitialAd.isAdReadyToDisplay()) {
            listener.onLoadedAd(adClientView, true);
        } else {
            // The load goes through the SDK's ad service with the same listener.
            sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, listener);
        }
        return new InterstitialController(interstitialAd) {
            @Override
            public void showAd() {
                if (interstitialAd != null) {
                    interstitialAd.show();
                } else {
                    listener.onFailedToReceiveAd(adClientView, "Error displaying interstitial ad");
                }
            }
        };
    }

    /**
     * Preloads a rewarded ad; showAd shows it only when it is ready, and otherwise reports failure
     * to the listener.
     */
    @Override
    public RewardedController getProvidedRewarded(final Context context, final AbstractAdClientView adClientView) throws Exception {
        sdk = AppLovinSdk.getInstance(sdkKey, AppLovinSdkUtils.retrieveUserSettings(context), context);
        final AppLovinIncentivizedInterstitial incentivizedInterstitial =
                AppLovinIncentivizedInterstitial.create(sdk);
        final AppLovinInterstitialListener listener = new AppLovinInterstitialListener(adClientView);
        incentivizedInterstitial.preload(listener);
        return new RewardedController(listener) {
            @Override
            public void showAd() {
                if (incentivizedInterstitial != null && incentivizedInterstitial.isAdReadyToDisplay()) {
                    // The one listener fills each of the four callback slots that show takes.
                    incentivizedInterstitial.show(context, listener, listener, listener, listener);
                } else {
                    listener.onFailedToReceiveAd(adClientView, "AppLovinIncentivizedInterstitial == null");
                }
            }
        };
    }

    /**
     * Native ads are built by AppLovinNativeAd from the same sdkKey; the static SDK field is not
     * touched here.
     */
    @Override
    public NativeAdAdapter getProvidedNativeAd(@NonNull Context context, @NonNull AdClientNativeAd nativeAd) throws Exception {
        return new AppLovinNativeAd(context, nativeAd, sdkKey);
    }
}
