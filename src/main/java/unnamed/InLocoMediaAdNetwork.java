/*
 * Adapts the In Loco Media SDK for banners, interstitials and native ads. Before a banner or
 * interstitial request, the SDK is initialized with the app id, and test mode also enables logs
 * and a development device. An AdRequest is then built with the ad unit id and the client's
 * targeting, and the load starts with a listener that reports back to the client view. The banner
 * controller forwards destroy, pause and resume to the SDK view. The nested InLocoTargeting helper
 * turns the client's TargetingParams into the SDK's user profile and request fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;
import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.type.Gender;
import com.adclient.android.sdk.type.TargetingParams;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.inlocomedia.android.ads.AdRequest;
import com.inlocomedia.android.ads.AdView;
import com.inlocomedia.android.ads.InLocoMedia;
import com.inlocomedia.android.ads.InLocoMediaOptions;
import com.inlocomedia.android.ads.interstitial.InterstitialAd;
import com.inlocomedia.android.ads.profile.UserProfile;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InLocoMediaAdNetwork extends AdNetworkAdapter {

    /**
     * Static and shared by all instances; it maps client banner types to In Loco banner types and
     * is filled once in the static block below.
     */
    private static final Map<AdType, com.inlocomedia.android.ads.AdType> mappings;
    /**
     * Development device id that is registered only when the client view is in test mode.
     */
    private String testDevice = "3EAB3AE2419CA1A0C837FCC24ECC9E8";
    private String adUnitId;
    private String appId;

    static {
        mappings = new ConcurrentHashMap<AdType, com.inlocomedia.android.ads.AdType>();
        mappings.put(AdType.BANNER_320X50, com.inlocomedia.android.ads.AdType.DISPLAY_BANNER_SMALL);
        mappings.put(AdType.BANNER_300X250, com.inlocomedia.android.ads.AdType.DISPLAY_BANNER_MEDIUM_RECTANGLE);
        mappings.put(AdType.BANNER_468X60, com.inlocomedia.android.ads.AdType.DISPLAY_BANNER_FULL_IAB);
        mappings.put(AdType.BANNER_728X90, com.inlocomedia.android.ads.AdType.DISPLAY_BANNER_TABLET);
    }

    public InLocoMediaAdNetwork(AdNetwork adNetwork, JSONObject jsonResponse) throws JSONException {
        super(adNetwork);
        adUnitId = getAdNetworkParameter(jsonResponse, AdNetworkParameter.AD_UNIT_ID);
        appId = getAdNetworkParameter(jsonResponse, AdNetworkParameter.APPLICATION_ID);
    }

    @Override
    public AdViewController getProvidedView(final Context context, AdType adType, final AbstractAdClientView adClientView, boolean dueToVisibilityChange) throws Exception {
        // Initialization runs on every request, so the test-mode options are applied again each
        // time.
        initInLocoMedia(context);

        final AdView adView = new AdView(context);
        // Only the four banner sizes in the static map have an entry, and any other type passes
        // null to setType.
        adView.setType(mappings.get(adType));

        AdRequest adRequest = initAdRequest(adClientView);
        adView.setAdListener(new InLocoBannerListener(adClientView));

        adView.setLoadOnAttach(true);
        adView.loadAd(adRequest);

        return new AdViewController(adView) {

            @Override
            public void destroy() {
                if (adView != null) {
                    adView.destroy();
                }

                super.destroy();
            }

            @Override
            public void pause() {
                if (adView != null) {
                    // Casts the context to Activity, so the view must have been created with an
                    // Activity context; the activity's finishing flag is passed on to the SDK
                    // pause.
                    adView.pause(((Activity) context).isFinishing());
                }
                super.pause();
            }

            @Override
            public void resume() {
                // Resume calls the base first and the SDK view second, the reverse of pause and
                // destroy, which handle the SDK view first.
                super.resume();
                if (adView != null) {
                    adView.resume();
                }
            }
        };
    }

    @Override
    public InterstitialController getProvidedInterstitial(final Context context, final AbstractAdClientView adClientView) throws Exception {
        initInLocoMedia(context);

        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setInterstitialAdListener(new InLocoInterstitialListener(adClientView));
        interstitialAd.setRequestTimeout(3);

        AdRequest adRequest = initAdRequest(adClientView);

        interstitialAd.loadAd(adRequest);

        return new InterstitialController(interstitialAd) {

            @Override
            public void showAd() {
                if (interstitialAd != null) {
                    interstitialAd.show();
                } else {
                    // With no interstitial, failure is reported through an anonymous
                    // AdEventDelegate bound to IN_LOCO_MEDIA rather than through the interstitial
                    // listener.
                    new AdEventDelegate(AdNetwork.IN_LOCO_MEDIA) {
                    }.onFailedToReceiveAd(adClientView);
                }
            }
        };
    }

    @Override
    public NativeAdAdapter getProvidedNativeAd(@NonNull Context context, @NonNull AdClientNativeAd adClientNativeAd) throws Exception {
        // The native wrapper gets both the app id and the ad unit id.
        return new InLocoNativeAd(context, adClientNativeAd, appId, adUnitId);
    }

    /**
     * Configures the shared InLocoMediaOptions instance for this context and initializes the SDK,
     * and is called before every banner and interstitial request.
     */
    private void initInLocoMedia(Context context) {
        InLocoMediaOptions options = InLocoMediaOptions.getInstance(context);
        options.setAdsKey(appId);
        if (AbstractAdClientView.isTestMode()) {
            options.setLogEnabled(true);
            options.setDevelopmentDevices(new String[]{testDevice});
        }
        InLocoMedia.init(context, options);
    }

    /**
     * Builds a fresh request for each load; if the targeting params are null, the request carries
     * only the ad unit id.
     */
    private AdRequest initAdRequest(AbstractAdClientView adClientView) {
        AdRequest adRequest = new AdRequest();

        adRequest.setAdUnitId(adUnitId);

        TargetingParams targetingParams = adClientView.getParamParser().getTargetingParams();
        // Reassigns from the helper's return value, which is the same request object that was
        // passed in.
        adRequest = InLocoTargeting.addTargetingToAdRequest(targetingParams, adRequest);
        return adRequest;
    }

    /**
     * Public and static, so the conversion can be called without an adapter instance.
     */
    public static class InLocoTargeting {
        public static AdRequest addTargetingToAdRequest(TargetingParams targetingParams, AdRequest adRequest) {
            if (targetingParams != null) {
                UserProfile userProfile = new UserProfile();

                if (targetingParams.getGender() != null) {
                    // Any non-null gender other than MALE maps to FEMALE.
                    userProfile.setGender((targetingParams.getGender() == Gender.MALE) ? UserProfile.Gender.MALE : UserProfile.Gender.FEMALE);
                }

                // A birthday value of zero or less means none is set, so no birthdate is passed.
                if (targetingParams.getBirthday() > 0) {
                    userProfile.setBirthdate(targetingParams.getBirthdayDate());
                }

                // Whenever targeting exists the age range is set, even if min and max are both
                // zero.
                userProfile.setAgeRange(targetingParams.getMinAge(), targetingParams.getMaxAge());

                adRequest.setUserProfile(userProfile);

                if (targetingParams.getLanguage() != null) {
                    // The language string becomes the Locale's language as is, so "pt" gives new
                    // Locale("pt").
                    adRequest.setLocale(new Locale(targetingParams.getLanguage()));
                }

                if (targetingParams.getKeywords() != null) {
                    adRequest.setKeywords(targetingParams.getKeywords());
                }

                if (targetingParams.getInterests() != null) {
                    adRequest.setTags(targetingParams.getInterests());
                }

                if (targetingParams.getSearchQueries() != null) {
                    String separator = ",";
                    // Search queries are joined with commas into one query string, so
                    // ["shoes","bags"] becomes "shoes,bags".
                    String searchQuery = TextUtils.join(separator, targetingParams.getSearchQueries());
                    adRequest.setQuery(searchQuery);
                }

                // Set on every targeted request, so a value of false is also sent explicitly.
                adRequest.setTaggedForChildren(targetingParams.isForChildren());

            }

            return adRequest;
        }
    }

}
