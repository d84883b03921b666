/*
 * Adapts the AppTracker SDK to the ad client's adapter interface for interstitial and native ads,
 * and throws for banner views. The interstitial path sets up the SDK globally: it registers the
 * listener, starts a session and applies targeting. It then prefetches the "inapp" module into
 * cache, and the returned controller's showAd loads that module for display. The API key read in
 * the constructor is used both for the session and for the native ad adapter.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;
import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.type.Gender;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.apptracker.android.track.AppTracker;

import org.json.JSONException;
import org.json.JSONObject;

public class AppTrackerAdNetwork extends AdNetworkAdapter {

    /**
     * Read once from the network's JSON config and passed to startSession and to the native ad
     * wrapper.
     */
    private String apiKey;

    public AppTrackerAdNetwork(AdNetwork adNetwork, JSONObject jsonResponse) throws JSONException {
        super(adNetwork);

        apiKey = getAdNetworkParameter(jsonResponse, AdNetworkParameter.API_KEY);
    }

    @Override
    public AdViewController getProvidedView(Context context, AdType adType, AbstractAdClientView adClientView, boolean dueToVisibilityChange) {
        throw new UnsupportedOperationException();
    }

    @Override
    public InterstitialController getProvidedInterstitial(final Context context, final AbstractAdClientView adClientView) throws Exception {
        // The SDK uses this listener as its module listener, and the returned controller holds the
        // same object, so both relay events to the client view through it.
        AppTrackerListener clientLeadboltListener = new AppTrackerListener(adClientView);
        AppTracker.setCrashHandlerStatus(false);
        AppTracker.setModuleListener(clientLeadboltListener);
        // Auto-cache is disabled, so the loadModuleToCache call below is what fetches the ad
        // before showAd runs.
        AppTracker.startSession(context, apiKey, AppTracker.DISABLE_AUTO_CACHE);
        if (adClientView.getParamParser().getTargetingParams() != null) {
            if (adClientView.getParamParser().getTargetingParams().getMinAge() > 0) {
                // Builds the age range string: min 18 with max 34 gives "18-34", and min 18 with
                // no positive max gives "18+".
                StringBuilder ageRange = new StringBuilder();
                ageRange.append(adClientView.getParamParser().getTargetingParams().getMinAge());
                if (adClientView.getParamParser().getTargetingParams().getMaxAge() > 0)
                    ageRange.append("-").append(adClientView.getParamParser().getTargetingParams().getMaxAge());
                else
                    ageRange.append("+");
                AppTracker.setAgeRange(ageRange.toString());
            } else if (adClientView.getParamParser().getTargetingParams().getAge() > 0) {
                AppTracker.setAgeRange(adClientView.getParamParser().getTargetingParams().getAge() + "+");
            }

            if (adClientView.getParamParser().getTargetingParams().getGender() != null) {
                // Any non-null gender other than MALE is sent as "Female".
                AppTracker.setGender((adClientView.getParamParser().getTargetingParams().getGender() == Gender.MALE) ? "Male" : "Female");
            }
        }
        AppTracker.loadModuleToCache(context, "inapp");


        return new InterstitialController(clientLeadboltListener) {

            @Override
            public void showAd() {
                AppTracker.loadModule(context, "inapp");
            }
        };
    }

    @Override
    public NativeAdAdapter getProvidedNativeAd(@NonNull final Context context, @NonNull final AdClientNativeAd adClientNativeAd) throws Exception {
        return new AppTrackerNativeAd(context, adClientNativeAd, apiKey);
    }

}
