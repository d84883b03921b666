/*
 * Adapts one ad SDK to AdNetworkAdapter for interstitials, rewarded videos and native ads, all
 * using the configured placement id; banner requests throw UnsupportedOperationException. The
 * interstitial kind, full-screen video or plain interstitial, is fixed in the constructor. Each
 * request initialises the SDK, builds the ad object for the placement and passes the targeting
 * categories. It then registers one listener for every callback, starts loading, and returns a
 * controller that shows or destroys that object.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;
import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.type.TargetingParams;
import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AppnextAdapter extends AdNetworkAdapter {

    /**
     * Chooses which SDK object getProvidedInterstitial builds.
     */
    public enum AppnextInterstitialType {
        VIDEO, INTERSTITIAL
    }

    private String placementId;
    private final AppnextInterstitialType interstitialType;

    public AppnextAdapter(AdNetwork adNetwork, JSONObject configuration)
            throws JSONException {
        super(adNetwork);
        placementId = getAdNetworkParameter(configuration, AdNetworkParameter.PLACEMENT_ID);
        // Defaults to INTERSTITIAL when the key is missing; upper-casing makes the match
        // case-insensitive, so "video" or "Video" selects VIDEO.
        String format = configuration.optString(AdNetworkParameter.APPNEXT_INTERSTITIAL_TYPE.getKey(), AppnextInterstitialType.INTERSTITIAL.name()).toUpperCase();
        // Any other value, such as "banner", falls to INTERSTITIAL rather than failing.
        if (format.equals(AppnextInterstitialType.VIDEO.name()))
            interstitialType = AppnextInterstitialType.VIDEO;
        else interstitialType = AppnextInterstitialType.INTERSTITIAL;
    }

    @Override
    public AdViewController getProvidedView(Context context, AdType adClientAdType, AbstractAdClientView adClientView, boolean injectNow) {
        throw new UnsupportedOperationException();
    }

    /**
     * Both branches wire the same listener to the loaded, clicked, error, closed and opened
     * callbacks and start loading before the controller is returned, so load results can arrive
     * before showAd is called.
     */
    @Override
    public InterstitialController getProvidedInterstitial(Context context, final AbstractAdClientView adClientView) throws Exception {
        Appnext.init(context);
        final AppnextInterstitialListener listener = new AppnextInterstitialListener(adClientView);
        InterstitialController interstitialItem = null;
        // The switch covers both constants and the field is always one of them, so the returned
        // controller is never null.
        switch (interstitialType) {
            case VIDEO:
                final FullScreenVideo fullScreenVideo = new FullScreenVideo(context, placementId);
                fullScreenVideo.setCategories(getCategories(adClientView.getParamParser().getTargetingParams()));
                fullScreenVideo.setOnAdLoadedCallback(listener);
                fullScreenVideo.setOnAdClickedCallback(listener);
                fullScreenVideo.setOnAdErrorCallback(listener);
                fullScreenVideo.setOnAdClosedCallback(listener);
                fullScreenVideo.setOnAdOpenedCallback(listener);
                fullScreenVideo.loadAd();
                interstitialItem = new InterstitialController(listener) {
                    @Override
                    public void showAd() {
                        if (fullScreenVideo != null) {
                            fullScreenVideo.showAd();
                        } else {
                            listener.onFailedToReceiveAd(adClientView, "Error displaying interstitial ad");
                        }
                    }

                    @Override
                    public void destroy() {
                        fullScreenVideo.destroy();
                    }
                };
                break;
            case INTERSTITIAL:
                final Interstitial interstitial = new Interstitial(context, placementId);
                interstitial.setCategories(getCategories(adClientView.getParamParser().getTargetingParams()));
                interstitial.setOnAdLoadedCallback(listener);
                interstitial.setOnAdClickedCallback(listener);
                interstitial.setOnAdErrorCallback(listener);
                interstitial.setOnAdClosedCallback(listener);
                interstitial.setOnAdOpenedCallback(listener);
                interstitial.loadAd();
                interstitialItem = new InterstitialController(listener) {
                    @Override
                    public void showAd() {
                        if (interstitial != null) {
                            interstitial.showAd();
                        } else {
                            listener.onFailedToReceiveAd(adClientView, "Error displaying interstitial ad");
                        }
                    }

                    @Override
                    public void destroy() {
                        interstitial.destroy();
                    }
                };
                break;
        }
        return interstitialItem;
    }

    /**
     * The rewarded video also registers a video-ended callback on the listener. Its showAd shows
     * only an ad that reports itself loaded, and otherwise reports failure.
     */
    @Override
    public RewardedController getProvidedRewarded(Context context, final AbstractAdClientView adClientView) throws Exception {
        Appnext.init(context);
        final AppnextVideoListener listener = new AppnextVideoListener(adClientView);
        final RewardedVideo rewardedVideo = new RewardedVideo(context, placementId);
        rewardedVideo.setCategories(getCategories(adClientView.getParamParser().getTargetingParams()));
        rewardedVideo.setOnAdLoadedCallback(listener);
        rewardedVideo.setOnAdErrorCallback(listener);
        rewardedVideo.setOnAdClickedCallback(listener);
        rewardedVideo.setOnAdOpenedCallback(listener);
        rewardedVideo.setOnAdClosedCallback(listener);
        rewardedVideo.setOnVideoEndedCallback(listener);
        rewardedVideo.loadAd();
        return new RewardedController(listener) {
            @Override
            public void showAd() {
                if (rewardedVideo != null && rewardedVideo.isAdLoaded()) {
                    rewardedVideo.showAd();
                } else {
                    listener.onFailedToReceiveAd(adClientView, "RewardedVideoAd == null");
                }
            }

            @Override
            public void destroy() {
                rewardedVideo.destroy();
            }
        };
    }

    /**
     * Builds the comma-separated category string for setCategories. Each category is URL-encoded
     * as UTF-8, and duplicates are dropped through a HashSet whose iteration order is unspecified,
     * so the output order can differ from the input. For ["sports", "news & media", "sports"] the
     * result holds "sports" and "news+%26+media" once each. Null params or a null category list
     * give the empty string.
     */
    private String getCategories(TargetingParams params) {
        String result = "";
        if (params != null && params.getCategories() != null) {
            Set<String> set = new HashSet<String>();
            for (String category : params.getCategories()) {
                try {
                    set.add(URLEncoder.encode(category, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    AdClientLog.d("AdClientSDK", e.getMessage(), e);
                }
            }
            result = TextUtils.join(",", set);
        }
        return result;
    }

    /**
     * Native ads come from AppnextNativeAd with the same placement id.
     */
    @Override
    public NativeAdAdapter getProvidedNativeAd(@NonNull Context context, @NonNull AdClientNativeAd nativeAd) throws Exception {
        return new AppnextNativeAd(context, nativeAd, placementId);
    }
}
