/*
 * Adapts the InMobi SDK for banners, interstitials and native ads. Each banner or interstitial
 * request first runs init, which starts the SDK with the application id and pushes the client's
 * targeting, or a fallback location, into the SDK's global settings. It then creates the ad object
 * with the numeric placement id, attaches a listener that runs a timer and reports to the client
 * view, and loads the ad. If the JSON config names a display manager, that name is attached as
 * extras together with the SDK version.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;
import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.type.Gender;
import com.adclient.android.sdk.type.TargetingParams;
import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InMobiAdNetwork extends AdNetworkAdapter {

    private final String applicationId;
    /**
     * Parsed as a base-10 long in the constructor; a non-numeric value makes Long.parseLong throw
     * NumberFormatException, which is not caught there.
     */
    private final long placementId;
    /**
     * Optional; it stays null when the config lacks the parameter, and then no extras are sent.
     */
    private String displayManager;

    public InMobiAdNetwork(AdNetwork adNetwork, JSONObject jsonResponse) throws JSONException {
        super(adNetwork);

        applicationId = getAdNetworkParameter(jsonResponse, AdNetworkParameter.APPLICATION_ID);        // ключ приложения
        placementId = Long.parseLong(getAdNetworkParameter(jsonResponse, AdNetworkParameter.PLACEMENT_ID), 10); // идентификатор юнита

        // Only this parameter is caught; a JSONException while reading the application or
        // placement id propagates to the caller.
        try {
            displayManager = getAdNetworkParameter(jsonResponse, AdNetworkParameter.DISPLAY_MANAGER);
        } catch (JSONException e) {
            AdClientLog.d("AdClientSDK", e.getMessage());
        }
    }

    @Override
    public AdViewController getProvidedView(Context context, AdType adType, final AbstractAdClientView adClientView, boolean dueToVisibilityChange) throws Exception {
        init(context, applicationId, adClientView.getParamParser().getTargetingParams());

        // Requires an Activity context, and any other Context makes this cast throw
        // ClassCastException.
        InMobiBanner adView = new InMobiBanner((Activity) context, placementId);
        adView.setAnimationType(InMobiBanner.AnimationType.ANIMATION_OFF);

        InMobiBannerListener listener = new InMobiBannerListener(adClientView);

        // The banner is added straight into the client view with pixel sizes taken from the ad
        // type, and the view is made visible before the load starts.
        adClientView.setVisibility(View.VISIBLE);
        // Auto refresh is turned off on the banner before its listener is attached and the load
        // begins.
        adView.setEnableAutoRefresh(false);

        adView.setListener(listener);

        adClientView.addView(adView, new FrameLayout.LayoutParams(adType.getPxWidth(adClientView), adType.getPxHeight(adClientView)));

        if (displayManager != null) {
            final HashMap<String, String> map = new HashMap<String, String>();
            map.put("displaymanager", displayManager);
            map.put("displaymanagerver", InMobiSdk.getVersion());
            adView.setExtras(map);
        }
        // The timer starts before load here, while the interstitial path below starts it after
        // load.
        listener.startTimer();
        adView.load();
        return new AdViewController(adView);
    }

    @Override
    public InterstitialController getProvidedInterstitial(Context context, final AbstractAdClientView adClientView) throws Exception {
        init(context, applicationId, adClientView.getParamParser().getTargetingParams());

        final InMobiInterstitialListener listener = new InMobiInterstitialListener(adClientView);
        // The listener goes into the constructor rather than being set afterwards, and the
        // Activity cast applies here too.
        final InMobiInterstitial interstitial = new InMobiInterstitial((Activity) context, placementId, listener);

        if (displayManager != null) {
            final HashMap<String, String> map = new HashMap<String, String>();
            map.put("displaymanager", displayManager);
            map.put("displaymanagerver", InMobiSdk.getVersion());
            interstitial.setExtras(map);
        }
        interstitial.load();
        listener.startTimer();

        return new InterstitialController(interstitial) {
            @Override
            public void showAd() {
                if (interstitial != null) {
                    interstitial.show();
                } else {
                    listener.onFailedToReceiveAd(adClientView);
                }
            }
        };
    }

    @Override
    public NativeAdAdapter getProvidedNativeAd(@NonNull final Context context, @NonNull final AdClientNativeAd adClientNativeAd) throws Exception {
        return new InMobiNativeAd(context, adClientNativeAd, applicationId, placementId);
    }

    /**
     * Инициализация SDK
     */
    private void init(Context context, String applicationId, TargetingParams targetingParams) {
        // Runs before every banner and interstitial request, so the targeting set here is global
        // SDK state that the latest request overwrites.
        InMobiSdk.init(context, applicationId);

        if (targetingParams != null) {
            // A location from targeting wins; otherwise the shared LocationSingleton value is used
            // if present, and the same fallback applies when there is no targeting at all.
            if (targetingParams.getLocation() != null) {
                InMobiSdk.setLocation(targetingParams.getLocation());
            } else if (LocationSingleton.getInstance().getLocation() != null) {
                InMobiSdk.setLocation(LocationSingleton.getInstance().getLocation());
            }

            // Age is passed unconditionally, including zero, while birth year is passed only when
            // it is positive.
            InMobiSdk.setAge(targetingParams.getAge());

            if (targetingParams.getBirthYear() > 0)
                InMobiSdk.setYearOfBirth(targetingParams.getBirthYear());

            if (targetingParams.getGender() != null) {
                InMobiSdk.setGender(targetingParams.getGender() == Gender.MALE ? InMobiSdk.Gender.MALE : InMobiSdk.Gender.FEMALE);
            }

            if (targetingParams.getInterests() != null) {
                String separator = ",";
                // Interests are sent as one comma-joined string, so ["music","sport"] becomes
                // "music,sport".
                String interestString = TextUtils.join(separator, targetingParams.getInterests());
                InMobiSdk.setInterests(interestString);
            }

            if (targetingParams.getLanguage() != null)
                InMobiSdk.setLanguage(targetingParams.getLanguage());
        } else if (LocationSingleton.getInstance().getLocation() != null) {
            InMobiSdk.setLocation(LocationSingleton.getInstance().getLocation());
        }
    }

}
