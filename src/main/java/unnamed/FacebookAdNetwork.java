/*
 * Wraps the Facebook Audience Network SDK as a source of banner, interstitial and native ads. In
 * test mode each provider method first registers a test device. It then creates the SDK object
 * with the placement id from the JSON config, attaches a listener that forwards events to the
 * client view and starts loading. The returned controller's destroy releases the SDK object before
 * the base cleanup. Banners work only for ad types that appear in the size mapping, and any other
 * type yields a null controller.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;
import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAdNetwork extends AdNetworkAdapter {

    private final String placementId;
    /**
     * Holds the one test device id added in the constructor, which is registered with AdSettings
     * in test mode for interstitial and native requests.
     */
    private Collection<String> testDevices = new ArrayList<String>();
    /**
     * Refilled on every getProvidedView call rather than once, and holds only three ad types.
     */
    private Map<AdType, AdSize> mappings = new ConcurrentHashMap<AdType, AdSize>();

    public FacebookAdNetwork(AdNetwork adNetwork, JSONObject jsonResponse) throws JSONException {
        super(adNetwork);
        placementId = getAdNetworkParameter(jsonResponse, AdNetworkParameter.PLACEMENT_ID);
        testDevices.add("5e10134ce279f6a3a456d6ebbd3ecfe1");
    }

    @Override
    public AdViewController getProvidedView(Context context, AdType adType, final AbstractAdClientView adClientView, boolean dueToVisibilityChange) throws Exception {
        AdViewController controller = null;
        mappings.put(AdType.BANNER_320X50, AdSize.BANNER_HEIGHT_50);
        mappings.put(AdType.BANNER_300X250, AdSize.RECTANGLE_HEIGHT_250);
        mappings.put(AdType.BANNER_728X90, AdSize.BANNER_HEIGHT_90);
        // The banner path registers the device id directly instead of going through testDevices.
        if (AbstractAdClientView.isTestMode()) {
            AdSettings.addTestDevice("5e10134ce279f6a3a456d6ebbd3ecfe1");
        }
        AdSize adSize = mappings.get(adType);
        // An unmapped type such as BANNER_468X60 only logs an error, and the method returns null,
        // so callers must handle a null controller.
        if (adSize == null) {
            AdClientLog.e("AdClientSDK", "Facebook doesn't support specified format", null);
        } else {
            final AdView adView = new AdView(context, placementId, adSize);
            adView.setAdListener(new FacebookBannerListener(adClientView));

            // Loading starts before the controller exists, and the result reaches the client view
            // through the listener, not through the return value.
            adView.loadAd();
            controller = new AdViewController(adView) {
                @Override
                public void destroy() {
                    if (adView != null) {
                        adView.destroy();
                    }
                    // The SDK view is destroyed before the base controller's own cleanup runs.
                    super.destroy();
                }

            };

        }

        return controller;
    }

    @Override
    public InterstitialController getProvidedInterstitial(Context context, final AbstractAdClientView adClientView) throws Exception {
        if (AbstractAdClientView.isTestMode()) {
            AdSettings.addTestDevices(testDevices);
        }
        final InterstitialAd interstitial = new InterstitialAd(context, placementId);

        final FacebookInterstitialListener listener = new FacebookInterstitialListener(adClientView);
        interstitial.setAdListener(listener);

        // The load is asynchronous, and its outcome is reported through the listener, which also
        // receives display failures from showAd.
        interstitial.loadAd();

        return new InterstitialController(interstitial) {
            @Override
            public void showAd() {
                if (interstitial != null) {
                    interstitial.show();
                } else {
                    listener.onFailedToReceiveAd(adClientView, "Error displaying interstitial ad");
                }
            }

            @Override
            public void destroy() {
                if (interstitial != null) {
                    interstitial.destroy();
                }
                super.destroy();
            }
        };
    }

    @Override
    public NativeAdAdapter getProvidedNativeAd(@NonNull final Context context, @NonNull final AdClientNativeAd adClientNativeAd) throws Exception {

        if (AbstractAdClientView.isTestMode()) {
            AdSettings.addTestDevices(testDevices);
        }
        // The native wrapper gets the placement id and handles its own loading.
        return new FacebookNativeAd(context, adClientNativeAd, placementId);
    }

}
