/*
 * Adapts the Inneractive SDK for banner and interstitial ads. Each request initializes the ad
 * manager and builds a user config and comma-joined keywords from the client's targeting. It then
 * attaches a listener that reports to the client view and starts the load. The returned
 * controllers destroy both the ad view and the global ad manager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.type.Gender;
import com.adclient.android.sdk.type.TargetingParams;
import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.inneractive.api.ads.sdk.InneractiveAdManager;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveUserConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class InneractiveAdNetwork extends AdNetworkAdapter {

    private final String applicationId;

    public InneractiveAdNetwork(AdNetwork adNetwork, JSONObject jsonResponse) throws JSONException {
        super(adNetwork);

        applicationId = getAdNetworkParameter(jsonResponse, AdNetworkParameter.APPLICATION_ID);
    }

    @Override
    public AdViewController getProvidedView(Context context, AdType adType, final AbstractAdClientView adClientView, boolean dueToVisibilityChange) throws Exception {
        AdViewController controller = null;

        // The 120x600 banner is rejected with a log message and the method returns null; every
        // other type is attempted.
        if(adType==AdType.BANNER_120X600){
            AdClientLog.e("AdClientSDK", "InnerActive doesn't support specified format", null);
        } else {
            // Visibility is read before the view is forced visible, and that earlier state is
            // passed to the banner listener.
            boolean visible = adClientView.isVisible();
            adClientView.setVisibility(View.VISIBLE);
            InneractiveAdManager.initialize(context);
            InneractiveAdView.AdType inneractiveAdtype = InneractiveAdView.AdType.Banner;
            // Only BANNER_300X250 maps to Rectangle; every other accepted type, including 728x90,
            // requests a standard Banner.
            if(adType==AdType.BANNER_300X250){
                inneractiveAdtype = InneractiveAdView.AdType.Rectangle;
            }
            final InneractiveAdView adView = new InneractiveAdView(context, applicationId, inneractiveAdtype);
            adView.setUserParams(createUserConfig(adClientView.getParamParser().getTargetingParams()));
            String keywords = getKeywords(adClientView.getParamParser().getTargetingParams());
            // getKeywords returns an empty string when there is nothing to send, so this check
            // skips the setter.
            if(!keywords.isEmpty()) {
                adView.setKeywords(keywords);
            }
            adView.setRefreshInterval(0);
            adView.setBannerAdListener(new InneractiveBannerListener(adClientView, visible));
            adView.loadAd();

            controller = new AdViewController(adView){
                @Override
                public void destroy() {
                    if (adView != null) {
                        adView.destroy();
                    }
                    // Also destroys the global ad manager, which the next getProvided call
                    // initializes again.
                    InneractiveAdManager.destroy();
                }
            };
        }
        return controller;
    }

    @Override
    public InterstitialController getProvidedInterstitial(Context context, final AbstractAdClientView adClientView) throws Exception {
        InneractiveAdManager.initialize(context);

        InneractiveVideoConfig videoConfig = new InneractiveVideoConfig();
        // Sets the Wi-Fi bitrate cap in the global video params before the interstitial is
        // created.
        videoConfig.setMaxWifiBitrate(4096);
        InneractiveAdManager.setVideoParams(videoConfig);

        final InneractiveInterstitialView adView = new InneractiveInterstitialView(context,applicationId);
        adView.setUserParams(createUserConfig(adClientView.getParamParser().getTargetingParams()));
        String keywords = getKeywords(adClientView.getParamParser().getTargetingParams());
        if(!keywords.isEmpty()) {
            adView.setKeywords(keywords);
        }
        final InneractiveInterstitialListener listener = new InneractiveInterstitialListener(adClientView);
        adView.setInterstitialAdListener(listener);
        adView.loadAd();
        return new InterstitialController(adView){

            @Override
            public void destroy() {
                if (adView != null) {
                    adView.destroy();
                }
                InneractiveAdManager.destroy();
            }

            @Override
            public void showAd() {
                if(adView!=null){
                    // Shows the ad only if the SDK reports it ready; otherwise the client view
                    // gets the same failure message as in the null case.
                    if(adView.isReady()){
                        adView.showAd();
                    } else {
                        listener.onFailedToReceiveAd(adClientView, "Error displaying interstitial ad");
                    }
                } else {
                    listener.onFailedToReceiveAd(adClientView, "Error displaying interstitial ad");
                }
            }
        };
    }

    /**
     * Never returns null; with null params the config is left empty, age is set only when
     * positive, and any non-null gender other than MALE maps to FEMALE.
     */
    private InneractiveUserConfig createUserConfig(TargetingParams params) {

        InneractiveUserConfig config = new InneractiveUserConfig();

        if (params != null) {

            if (params.getAge() > 0) {
                config.setAge(params.getAge());
            }

            if(params.getGender()!=null) {
                config.setGender(params.getGender()== Gender.MALE? InneractiveUserConfig.Gender.MALE: InneractiveUserConfig.Gender.FEMALE);
            }
        }
        return config;
    }

    /**
     * Joins keywords with commas, so ["news","tech"] gives "news,tech"; it returns "" when the
     * params or their keywords are null.
     */
    private String getKeywords(TargetingParams params){
        String res = "";
        if(params != null && params.getKeywords()!=null){
            String separator = ",";
            res = TextUtils.join(separator, params.getKeywords());
        }
        return res;
    }

}
