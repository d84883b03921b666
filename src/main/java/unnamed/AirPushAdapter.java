/*
 * Serves banner and interstitial ads from one ad SDK through the AdNetworkAdapter contract. It
 * maps the network's JSON configuration to credentials, a placement id and two ad-type choices.
 * Both request paths first write the SDK's global AdConfig settings, then create an SDK object
 * wired to an AirPushAdListener that reports to the given AbstractAdClientView, and wrap it in a
 * controller. Interstitials keep their SDK Main on a shared enum constant, so start, show and
 * remove calls for one type act on whichever Main was created last. A timeout runnable and a
 * one-shot failure report share the endTimer flag and mHandler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.znhf.vxpn203683.AdConfig;
import com.znhf.vxpn203683.AdListener;
import com.znhf.vxpn203683.AdView;
import com.znhf.vxpn203683.Main;

import org.json.JSONException;
import org.json.JSONObject;

public class AirPushAdapter extends AdNetworkAdapter {

    private final AirPushCredentials credentials;
    /**
     * Read with optInt, so a missing or non-numeric AIR_PUSH_PLACEMENT_ID becomes 0.
     */
    private final int placementId;
    private AirPushInterstitialType interstitialType;
    private AirPushBannerType bannerType;
    private AbstractAdClientView adClientView;
    /**
     * Created only in getProvidedInterstitial, on the thread that makes the request; startTimer
     * and resetTimer need it to be set.
     */
    private Handler mHandler;
    /**
     * Used by didFailed to report a timeout or failure for the stored adClientView.
     */
    private AdEventDelegate delegate = new AdEventDelegate(AdNetwork.AIR_PUSH) {
    };

    /**
     * Set on the first didFailed call and never cleared, so this adapter reports at most one
     * failure through that path.
     */
    private boolean endTimer = false;

    /**
     * The two type settings fall back to INAPPAD and SMART_WALL both when their keys are missing
     * and when their values name no constant.
     */
    public AirPushAdapter(final AdNetwork adNetwork, final JSONObject configuration) throws JSONException {
        super(adNetwork);
        // A non-numeric application id makes Integer.valueOf throw NumberFormatException, which
        // escapes the constructor.
        credentials = new AirPushCredentials(Integer.valueOf(getAdNetworkParameter(configuration, AdNetworkParameter.APPLICATION_ID)), getAdNetworkParameter(configuration, AdNetworkParameter.API_KEY));
        placementId = configuration.optInt("AIR_PUSH_PLACEMENT_ID", 0);
        try {
            // Enum.valueOf matches names exactly, so a lowercase value such as "image" throws
            // IllegalArgumentException and lands on INAPPAD below.
            bannerType = AirPushBannerType.valueOf(optAdNetworkParameter(configuration, "AIR_PUSH_BANNER_TYPE", AirPushBannerType.INAPPAD.name()));
        } catch (IllegalArgumentException e) {
            bannerType = AirPushBannerType.INAPPAD;
        }
        try {
            interstitialType = AirPushInterstitialType.valueOf(optAdNetworkParameter(configuration, "AIR_PUSH_INTERSTITIAL_TYPE", AirPushInterstitialType.SMART_WALL.name()));
        } catch (IllegalArgumentException e) {
            interstitialType = AirPushInterstitialType.SMART_WALL;
        }
    }

    /**
     * optString returns paramDefault when the key is absent and does not throw here.
     */
    private static String optAdNetworkParameter(JSONObject configuration, String param, String paramDefault) throws JSONException {
        return configuration.optString(param, paramDefault);
    }

    /**
     * Builds a banner in this order: set the globals with caching off, register the listener both
     * statically and on the view, start loading, then add the view to the container at the ad
     * type's pixel width and height. The casts require context to be an Activity, otherwise
     * ClassCastException is thrown.
     */
    @Override
    public AdViewController getProvidedView(Context context, AdType adClientAdType, final AbstractAdClientView adClientView, boolean injectNow) throws Exception {
        this.adClientView = adClientView;
        initAdConfig(false);
        final AdListener listener = new AirPushAdListener(adClientView);
        AdView.setAdListener(listener);
        final AdView adView = new AdView((Activity) context, listener);
        // The banner type's two strings pick the format; for RICH_MEDIA_INTERSTITIAL that is
        // "rich_media" with placement "interstitial".
        adView.setBannerType(bannerType.nativeType);
        adView.setPlacementType(bannerType.nativePlacement);
        adView.loadAd();
        adClientView.addView(adView, new ViewGroup.LayoutParams(adClientAdType.getPxWidth(adClientView), adClientAdType.getPxHeight(adClientView)));
        // The controller stops the SDK view before the base cleanup runs, and asks for the view to
        // stay attached.
        return new AdViewController(adView) {
            @Override
            public void destroy() {
                adView.stopAd();
                super.destroy();
            }

            @Override
            public boolean keepAttached() {
                return true;
            }
        };
    }

    /**
     * Starts an interstitial of the configured type at once and returns a controller. Its showAd
     * shows the cached ad of that type, and its destroy clears the shared Main.
     */
    @Override
    public InterstitialController getProvidedInterstitial(final Context context, final AbstractAdClientView adClientView) throws Exception {
        this.adClientView = adClientView;
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        mHandler = new Handler();
        // Caching is on only for interstitials; a later banner request turns it off again, since
        // AdConfig is global.
        initAdConfig(true);
        final AdListener listener = new AirPushAdListener(adClientView);
        // start stores a fresh Main on the enum constant and begins loading with this listener.
        interstitialType.start((Activity) context, listener);
        // Captured so that destroy can tell whether this controller's Main is still the one stored
        // on the enum constant.
        final Main main = interstitialType.main;
        return new InterstitialController(listener) {
            @Override
            public void destroy() {
                // A newer controller of the same type may have replaced the shared Main since;
                // only the controller whose Main is still current clears it.
                if (interstitialType.main == main) {
                    interstitialType.remove((Activity) context, listener);
                }
            }

            @Override
            public void showAd() {
                AdEventDelegate delegate = new AdEventDelegate(AdNetwork.AIR_PUSH) {
                };
                try {
                    // Main lives on the shared enum constant. Once the controller that set it
                    // last is destroyed it is null, and the resulting exception is reported as a
                    // failure. For BANNER_360, getType returns null.
                    interstitialType.main.showCachedAd(interstitialType.getType(), listener);
                } catch (Exception e) {
                    // Failures go through a fresh delegate, not the field, so they do not pass the
                    // endTimer guard of didFailed.
                    delegate.onFailedToReceiveAd(adClientView, e != null ? e.getMessage() : "Error showing");
                }
            }
        };
    }

    /**
     * Writes process-wide SDK settings; every request rewrites all five, so the most recent
     * request's values are the ones in force.
     */
    private void initAdConfig(boolean isInterstitial) {
        AdConfig.setTestMode(AbstractAdClientView.isTestMode());
        AdConfig.setCachingEnabled(isInterstitial);
        AdConfig.setAppId(credentials.applicationId);
        AdConfig.setApiKey(credentials.apiKey);
        AdConfig.setPlacementId(placementId);
    }

    /**
     * Reports one failure and cancels any pending timeout first, so the runnable cannot report a
     * second time; later calls do nothing.
     */
    private void didFailed(String error) {
        if (!endTimer) {
            endTimer = true;
            resetTimer();
            delegate.onFailedToReceiveAd(adClientView, error);
        }
    }

    /**
     * Timeout body: reports a failure with an empty message.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            didFailed("");
        }
    };


    private void startTimer() {
        // Posts the timeout to run 10 * 1000 = 10,000 ms, ten seconds, from now.
        mHandler.postDelayed(runnable, 10 * 1000);
    }

    /**
     * Removes every pending post of the runnable from mHandler.
     */
    private void resetTimer() {
        mHandler.removeCallbacks(runnable);
    }


    /**
     * Holds the parsed application id and API key that initAdConfig writes into AdConfig.
     */
    static class AirPushCredentials {
        public final int applicationId;
        private final String apiKey;

        AirPushCredentials(int applicationId, String apiKey) {
            this.applicationId = applicationId;
            this.apiKey = apiKey;
        }
    }

    /**
     * Maps each configured interstitial kind to the SDK call that starts it and to the
     * AdConfig.AdType that showCachedAd uses. There is one instance of each enum constant per
     * process, so a constant's main field is shared by every adapter configured with that type,
     * and each start replaces it.
     */
    enum AirPushInterstitialType {
        SMART_WALL {
            @Override
            public void start(Activity context, AdListener listener) {
                main = initMain(context, listener);
                main.startInterstitialAd(AdConfig.AdType.smartwall, listener);
            }

            @Override
            public void remove(Activity context, AdListener listener) {
                main = null;
            }

            @Override
            public AdConfig.AdType getType() {
                return AdConfig.AdType.smartwall;
            }
        },
        APP_WALL {
            @Override
            public void start(Activity context, AdListener listener) {
                main = initMain(context, listener);
                main.startInterstitialAd(AdConfig.AdType.appwall, listener);
            }

            @Override
            public void remove(Activity context, AdListener listener) {
                main = null;
            }

            @Override
            public AdConfig.AdType getType() {
                return AdConfig.AdType.appwall;
            }
        },
        VIDEO {
            @Override
            public void start(Activity context, AdListener listener) {
                main = initMain(context, listener);
                main.startInterstitialAd(AdConfig.AdType.video, listener);
            }

            @Override
            public void remove(Activity context, AdListener listener) {
                main = null;
            }

            @Override
            public AdConfig.AdType getType() {
                return AdConfig.AdType.video;
            }
        },
        OVERLAY {
            @Override
            public void start(Activity context, AdListener listener) {
                main = initMain(context, listener);
                main.startInterstitialAd(AdConfig.AdType.overlay, listener);
            }

            @Override
            public void remove(Activity context, AdListener listener) {
                main = null;
            }

            @Override
            public AdConfig.AdType getType() {
                return AdConfig.AdType.overlay;
            }
        },
        RICH_MEDIA {
            @Override
            public void start(Activity context, AdListener listener) {
                main = initMain(context, listener);
                main.startInterstitialAd(AdConfig.AdType.interstitial, listener);
            }

            @Override
            public void remove(Activity context, AdListener listener) {
                main = null;
            }

            @Override
            public AdConfig.AdType getType() {
                return AdConfig.AdType.interstitial;
            }
        },
        /**
         * Uses the 360 banner calls instead of startInterstitialAd, and has no AdType to show.
         */
        BANNER_360 {
            @Override
            public void start(Activity context, AdListener listener) {
                main = initMain(context, listener);
                main.start360BannerAd(listener);
            }

            @Override
            public void remove(Activity context, AdListener listener) {
                // Guarded so that a call with no Main stored only clears the field.
                if (main != null) {
                    main.remove360BannerAd(listener);
                }
                main = null;
            }

            @Override
            public AdConfig.AdType getType() {
                return null;
            }
        };
        /**
         * Set by start and cleared by remove; the controllers read it through
         * interstitialType.main.
         */
        public Main main;

        /**
         * Each call builds a new Main, so every start drops the previous one held by this
         * constant.
         */
        public Main initMain(Activity context, AdListener listener) {
            return new Main(context, listener);
        }

        public abstract void start(Activity context, AdListener listener);

        /**
         * Does nothing here; every constant overrides it to clear main.
         */
        public void remove(Activity context, AdListener listener) {
        }

        public abstract AdConfig.AdType getType();
    }

    /**
     * Pairs each configurable banner kind with the SDK's banner-type and placement-type strings,
     * which getProvidedView passes to AdView.
     */
    enum AirPushBannerType {
        INAPPAD("inappad", "inline"),
        IMAGE("medium_rectangle", "inline"),
        /**
         * Shares "rich_media" with RICH_MEDIA_INLINE and differs only in the placement string.
         */
        RICH_MEDIA_INTERSTITIAL("rich_media", "interstitial"),
        RICH_MEDIA_INLINE("rich_media", "inline");
        public final String nativeType;
        public final String nativePlacement;

        AirPushBannerType(String type, String placement) {
            nativeType = type;
            nativePlacement = placement;
        }
    }
}
