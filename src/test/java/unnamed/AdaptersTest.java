/*
 * Exercises each ad network adapter under Robolectric. Every test builds an adapter from a JSON
 * config, asks it for banners, interstitials, rewarded or native ads, and checks which callbacks
 * reach an Events recorder attached to an AdClientInterstitial view. The view and config helpers
 * build those inputs, and servesBannerAndInterstitial and servesRewarded hold the shared
 * load-and-show sequence. One events list collects entries across calls within a test, so tests
 * clear it between phases and sometimes index into it by position. The remaining tests cover
 * targeting translation, fallback for unknown type names, listener de-duplication and timeouts.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.adclient.android.sdk.listeners.ClientAdListener;
import com.adclient.android.sdk.nativeads.AdClientNativeAd;
import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.type.Gender;
import com.adclient.android.sdk.type.ParamsType;
import com.adclient.android.sdk.type.TargetingParams;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.adclient.android.sdk.view.AdClientInterstitial;
import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.apptracker.android.track.AppTracker;
import com.chartboost.sdk.Model.CBError;
import com.inlocomedia.android.ads.AdRequest;
import com.inlocomedia.android.ads.profile.UserProfile;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.znhf.vxpn203683.AdConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric supplies the live Activity and the controllable main Looper that the adapters and
 * the InMobi timers run against.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /** Records the events that reach an ad view's ClientAdListener, in order. */
    static class Events implements ClientAdListener {
        /**
         * Assertions compare this whole list, so each callback must add exactly one entry, in the
         * order the callbacks arrive.
         */
        final List<String> list = new ArrayList<>();

        @Override
        public void onReceivedAd(AbstractAdClientView view) {
            list.add("received");
        }

        @Override
        public void onFailedToReceiveAd(AbstractAdClientView view) {
            list.add("failed");
        }

        @Override
        public void onClickedAd(AbstractAdClientView view) {
            list.add("clicked");
        }

        @Override
        public void onLoadingAd(AbstractAdClientView view, String message) {
            // The message argument is ignored; only the fact that loading was reported is
            // recorded.
            list.add("loading");
        }

        @Override
        public void onClosedAd(AbstractAdClientView view) {
            list.add("closed");
        }

        @Override
        public void onRewardedAd(AbstractAdClientView view) {
            list.add("rewarded");
        }
    }

    /**
     * Every view here is an AdClientInterstitial, even for banner requests; only the ADTYPE entry,
     * set from adType.toString(), differs. The listener is attached before the view is handed to
     * an adapter, so callbacks raised during the adapter call itself are recorded.
     */
    static AbstractAdClientView view(Activity activity, AdType adType, Events events) {
        AbstractAdClientView view = new AdClientInterstitial(activity);
        HashMap<ParamsType, Object> configuration = new HashMap<>();
        configuration.put(ParamsType.ADTYPE, adType.toString());
        view.setConfiguration(configuration);
        view.addClientAdListener(events);
        return view;
    }

    /**
     * Pairs consecutive arguments as key then value, so config("SDK_KEY", "key") gives
     * {"SDK_KEY":"key"}. An odd argument count makes keysAndValues[i + 1] throw
     * ArrayIndexOutOfBoundsException. All values are strings, so numeric settings such as "42"
     * reach the adapters as text.
     */
    static JSONObject config(String... keysAndValues) throws Exception {
        JSONObject json = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return json;
    }

    private Activity activity;
    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in every
     * test but is shared by all helper calls within one test.
     */
    private final Events events = new Events();

    @Before
    public void setUp() {
        // setupActivity drives the activity through its create, start and resume steps, so
        // adapters receive a resumed Activity.
        activity = Robolectric.setupActivity(Activity.class);
    }

    /** Banner, then interstitial loaded and shown, through the adapter to the view's listener. */
    private void servesBannerAndInterstitial(AdNetworkAdapter adapter, AdType bannerType) throws Exception {
        // A banner is expected to report "received" synchronously, within getProvidedView itself.
        AdViewController banner = adapter.getProvidedView(activity, bannerType, view(activity, bannerType, events), true);
        assertEquals(Collections.singletonList("received"), events.list);
        banner.destroy();
        // Clearing here leaves only the interstitial's own events for the assertions that follow.
        events.list.clear();
        InterstitialController interstitial = adapter.getProvidedInterstitial(activity, view(activity, AdType.INTERSTITIAL, events));
        // Requesting an interstitial reports only "loading"; "received" arrives only once showAd
        // runs, which is why the next check expects two entries.
        assertEquals(Collections.singletonList("loading"), events.list);
        interstitial.showAd();
        assertEquals(Arrays.asList("loading", "received"), events.list);
        // Cleared again so a following servesRewarded in the same test starts from an empty list,
        // which its exact-list assertion requires.
        events.list.clear();
    }

    private void servesRewarded(AdNetworkAdapter adapter) throws Exception {
        // Rewarded requests reuse an AdType.INTERSTITIAL view. The assertion below assumes events
        // is empty on entry.
        RewardedController rewarded = adapter.getProvidedRewarded(activity, view(activity, AdType.INTERSTITIAL, events));
        rewarded.showAd();
        assertEquals(Arrays.asList("loading", "received"), events.list);
    }

    @Test
    public void airPush() throws Exception {
        servesBannerAndInterstitial(new AirPushAdapter(AdNetwork.AIR_PUSH, config("APPLICATION_ID", "42", "API_KEY", "key")), AdType.BANNER_320X50);
        // The string "42" from APPLICATION_ID is expected to be parsed to an int and stored in the
        // static AdConfig.appId.
        assertEquals(42, AdConfig.appId);
    }

    @Test
    public void appLovin() throws Exception {
        AppLovinAdapter adapter = new AppLovinAdapter(AdNetwork.APP_LOVIN, config("SDK_KEY", "key"));
        servesBannerAndInterstitial(adapter, AdType.BANNER_320X50);
        servesRewarded(adapter);
        assertTrue(adapter.getProvidedNativeAd(activity, new AdClientNativeAd()) instanceof AppLovinNativeAd);
    }

    @Test
    public void appTracker() throws Exception {
        AppTrackerAdNetwork adapter = new AppTrackerAdNetwork(AdNetwork.APP_TRACKER, config("API_KEY", "key"));
        adapter.getProvidedInterstitial(activity, view(activity, AdType.INTERSTITIAL, events)).showAd();
        assertEquals(Arrays.asList("loading", "received"), events.list);
        // The native ad is expected to carry the configured API_KEY unchanged in its apiKey field.
        assertEquals("key", ((AppTrackerNativeAd) adapter.getProvidedNativeAd(activity, new AdClientNativeAd())).apiKey);
    }

    @Test
    public void appnext() throws Exception {
        AppnextAdapter adapter = new AppnextAdapter(AdNetwork.APPNEXT, config("PLACEMENT_ID", "p"));
        adapter.getProvidedInterstitial(activity, view(activity, AdType.INTERSTITIAL, events)).showAd();
        assertEquals(Arrays.asList("loading", "received"), events.list);
        events.list.clear();
        servesRewarded(adapter);
        // servesRewarded has left "loading" and "received" in the shared list. The reward from
        // this separate listener is therefore the third entry, at index 2.
        new AppnextVideoListener(view(activity, AdType.INTERSTITIAL, events)).videoEnded();
        assertEquals("rewarded", events.list.get(2));
    }

    @Test
    public void chartboost() throws Exception {
        ChartboostAdapter adapter = new ChartboostAdapter(AdNetwork.CHARTBOOST, config("APPLICATION_ID", "app", "APP_SIGNATURE", "sig"));
        adapter.getProvidedInterstitial(activity, view(activity, AdType.INTERSTITIAL, events)).showAd();
        assertEquals(Arrays.asList("loading", "received"), events.list);
        events.list.clear();
        servesRewarded(adapter);
    }

    @Test
    public void facebook() throws Exception {
        FacebookAdNetwork adapter = new FacebookAdNetwork(AdNetwork.FACEBOOK, config("PLACEMENT_ID", "p"));
        servesBannerAndInterstitial(adapter, AdType.BANNER_300X250);
        assertTrue(adapter.getProvidedNativeAd(activity, new AdClientNativeAd()) instanceof FacebookNativeAd);
    }

    @Test
    public void inLocoMedia() throws Exception {
        InLocoMediaAdNetwork adapter = new InLocoMediaAdNetwork(AdNetwork.IN_LOCO_MEDIA, config("AD_UNIT_ID", "unit", "APPLICATION_ID", "app"));
        servesBannerAndInterstitial(adapter, AdType.BANNER_468X60);
        assertEquals("unit", ((InLocoNativeAd) adapter.getProvidedNativeAd(activity, new AdClientNativeAd())).adUnitId);
    }

    @Test
    public void inMobi() throws Exception {
        InMobiAdNetwork adapter = new InMobiAdNetwork(AdNetwork.IN_MOBI_V3, config("APPLICATION_ID", "app", "PLACEMENT_ID", "123"));
        servesBannerAndInterstitial(adapter, AdType.BANNER_320X50);
        // The PLACEMENT_ID string "123" is expected to reach the native ad as the long 123L.
        assertEquals(123L, ((InMobiNativeAd) adapter.getProvidedNativeAd(activity, new AdClientNativeAd())).placementId);
    }

    @Test
    public void inneractive() throws Exception {
        servesBannerAndInterstitial(new InneractiveAdNetwork(AdNetwork.INNERACTIVE, config("APPLICATION_ID", "app")), AdType.BANNER_300X250);
    }

    @Test
    public void nativeOnly() throws Exception {
        NativeOnlyAdapter adapter = new NativeOnlyAdapter(AdNetwork.NATIVE_ONLY, config("PLACEMENT_ID", "p"));
        assertEquals("p", ((PlacementNativeAd) adapter.getProvidedNativeAd(activity, new AdClientNativeAd())).placementId);
    }

    @Test
    public void unsupportedFormatsGiveNullOrThrow() throws Exception {
        // Adapters that do serve banners return null for a size they lack, while the bannerless
        // adapters further down throw UnsupportedOperationException instead.
        assertNull(new FacebookAdNetwork(AdNetwork.FACEBOOK, config("PLACEMENT_ID", "p"))
                .getProvidedView(activity, AdType.BANNER_468X60, view(activity, AdType.BANNER_468X60, events), true));
        assertNull(new AppLovinAdapter(AdNetwork.APP_LOVIN, config("SDK_KEY", "k"))
                .getProvidedView(activity, AdType.BANNER_300X250, view(activity, AdType.BANNER_300X250, events), true));
        assertNull(new InneractiveAdNetwork(AdNetwork.INNERACTIVE, config("APPLICATION_ID", "a"))
                .getProvidedView(activity, AdType.BANNER_120X600, view(activity, AdType.BANNER_120X600, events), true));
        // A null return must not raise any callback.
        assertEquals(0, events.list.size());
        AdNetworkAdapter[] bannerless = {new ChartboostAdapter(AdNetwork.CHARTBOOST, config("APPLICATION_ID", "a", "APP_SIGNATURE", "s")),
                new NativeOnlyAdapter(AdNetwork.NATIVE_ONLY, config("PLACEMENT_ID", "p"))};
        for (AdNetworkAdapter adapter : bannerless) {
            try {
                adapter.getProvidedView(activity, AdType.BANNER_320X50, view(activity, AdType.BANNER_320X50, events), true);
                // AssertionError is not caught by the UnsupportedOperationException handler, so
                // reaching this line fails the test.
                throw new AssertionError("no exception");
            } catch (UnsupportedOperationException expected) {
            }
        }
        try {
            new FacebookAdNetwork(AdNetwork.FACEBOOK, config("PLACEMENT_ID", "p")).getProvidedRewarded(activity, view(activity, AdType.INTERSTITIAL, events));
            throw new AssertionError("no exception");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void airPushTypesFallBackToInAppAdAndSmartWall() throws Exception {
        // Each row holds the banner type setting, the interstitial type setting, the expected
        // banner type and the expected started type. The lowercase "rich_media_inline" and "NONE"
        // are expected to fall back to "inappad" and "smartwall".
        String[][] cases = {{"RICH_MEDIA_INLINE", "VIDEO", "rich_media", "video"}, {"rich_media_inline", "NONE", "inappad", "smartwall"}};
        for (String[] c : cases) {
            AirPushAdapter adapter = new AirPushAdapter(AdNetwork.AIR_PUSH, config("APPLICATION_ID", "1", "API_KEY", "k",
                    "AIR_PUSH_BANNER_TYPE", c[0], "AIR_PUSH_INTERSTITIAL_TYPE", c[1]));
            AbstractAdClientView view = view(activity, AdType.BANNER_320X50, events);
            // The adapter is expected to place the SDK's ad view as the first child of the client
            // view, and the next line reads it back from there.
            assertTrue(adapter.getProvidedView(activity, AdType.BANNER_320X50, view, true).keepAttached());
            assertEquals(c[2], ((com.znhf.vxpn203683.AdView) view.getChildAt(0)).bannerType);
            adapter.getProvidedInterstitial(activity, view);
            // VIDEO keeps its own constant; every other setting in these rows is expected to have
            // become SMART_WALL, whose main.startedType name is compared with c[3].
            AirPushAdapter.AirPushInterstitialType type = AirPushAdapter.AirPushInterstitialType.valueOf(c[1].equals("VIDEO") ? "VIDEO" : "SMART_WALL");
            assertEquals(c[3], type.main.startedType.name());
        }
    }

    @Test
    public void destroyingAnOlderAirPushInterstitialLeavesTheNewerOneShowable() throws Exception {
        AirPushAdapter adapter = new AirPushAdapter(AdNetwork.AIR_PUSH, config("APPLICATION_ID", "1", "API_KEY", "k"));
        // The older interstitial gets its own Events, so only the newer one's callbacks can land
        // in the shared list.
        InterstitialController older = adapter.getProvidedInterstitial(activity, view(activity, AdType.INTERSTITIAL, new Events()));
        InterstitialController newer = adapter.getProvidedInterstitial(activity, view(activity, AdType.INTERSTITIAL, events));
        older.destroy();
        newer.showAd();
        assertEquals(Arrays.asList("loading", "received"), events.list);
    }

    @Test
    public void appnextTypeIsCaseInsensitiveAndCategoriesAreEncodedOnce() throws Exception {
        TargetingParams targeting = new TargetingParams();
        // The duplicate "Games" entries are expected to collapse to a single "Games".
        targeting.categories = Arrays.asList("Games", "Games");
        AbstractAdClientView view = view(activity, AdType.INTERSTITIAL, events);
        view.getParamParser().targetingParams = targeting;
        // The lowercase "video" is expected to select FullScreenVideo, and below "banner" selects
        // Interstitial. com.appnext.core.Ad.lastLoaded holds the ad most recently loaded.
        new AppnextAdapter(AdNetwork.APPNEXT, config("PLACEMENT_ID", "p", "APPNEXT_INTERSTITIAL_TYPE", "video")).getProvidedInterstitial(activity, view);
        assertTrue(com.appnext.core.Ad.lastLoaded instanceof FullScreenVideo);
        assertEquals("Games", com.appnext.core.Ad.lastLoaded.categories);
        targeting.categories = Collections.singletonList("Puzzle & Word");
        new AppnextAdapter(AdNetwork.APPNEXT, config("PLACEMENT_ID", "p", "APPNEXT_INTERSTITIAL_TYPE", "banner")).getProvidedInterstitial(activity, view);
        assertTrue(com.appnext.core.Ad.lastLoaded instanceof Interstitial);
        // Encoding exactly once turns spaces into '+' and '&' into "%26", giving
        // "Puzzle+%26+Word"; a second pass would have turned '%' into "%25".
        assertEquals("Puzzle+%26+Word", com.appnext.core.Ad.lastLoaded.categories);
    }

    @Test
    public void appTrackerSendsAnAgeRangeAndAGender() throws Exception {
        AppTrackerAdNetwork adapter = new AppTrackerAdNetwork(AdNetwork.APP_TRACKER, config("API_KEY", "key"));
        AbstractAdClientView view = view(activity, AdType.INTERSTITIAL, events);
        TargetingParams targeting = new TargetingParams();
        // One targeting object is reused and mutated on each loop pass. Each
        // getProvidedInterstitial call reads its current values and sets the static
        // AppTracker.ageRange and AppTracker.gender.
        view.getParamParser().targetingParams = targeting;
        // Each row holds minAge, maxAge and age. Both bounds give "18-24", and a minimum alone
        // gives "18+". With no minimum, age 30 gives "30+" and the maxAge of 24 plays no part. All
        // zeros send no range.
        int[][] ages = {{18, 24, 40}, {18, 0, 40}, {0, 24, 30}, {0, 0, 0}};
        String[] ranges = {"18-24", "18+", "30+", null};
        for (int i = 0; i < ages.length; i++) {
            targeting.minAge = ages[i][0];
            targeting.maxAge = ages[i][1];
            targeting.age = ages[i][2];
            targeting.gender = i == 0 ? Gender.MALE : i == 1 ? Gender.FEMALE : null;
            adapter.getProvidedInterstitial(activity, view);
            assertEquals(ranges[i], AppTracker.ageRange);
            assertEquals(i == 0 ? "Male" : i == 1 ? "Female" : null, AppTracker.gender);
        }
    }

    @Test
    public void inLocoTargetingFillsTheRequest() {
        TargetingParams targeting = new TargetingParams();
        targeting.gender = Gender.FEMALE;
        targeting.minAge = 20;
        targeting.language = "pt";
        targeting.keywords = Arrays.asList("phone");
        targeting.searchQueries = Arrays.asList("shoes", "red");
        targeting.forChildren = true;
        // Gender and minAge go into userProfile while birthdate stays null. "pt" becomes
        // Locale("pt"), keywords stay a list while tags stay null, search queries are
        // comma-joined, and forChildren sets taggedForChildren.
        AdRequest request = InLocoMediaAdNetwork.InLocoTargeting.addTargetingToAdRequest(targeting, new AdRequest());
        assertEquals(UserProfile.Gender.FEMALE, request.userProfile.gender);
        assertEquals(20, request.userProfile.minAge);
        assertNull(request.userProfile.birthdate);
        assertEquals(new Locale("pt"), request.locale);
        assertEquals(Arrays.asList("phone"), request.keywords);
        assertNull(request.tags);
        assertEquals("shoes,red", request.query);
        assertTrue(request.taggedForChildren);
        // Null targeting is expected to leave userProfile unset rather than throw.
        assertNull(InLocoMediaAdNetwork.InLocoTargeting.addTargetingToAdRequest(null, new AdRequest()).userProfile);
    }

    @Test
    public void inneractiveJoinsKeywordsAndReportsOnlyTheFirstBannerResult() throws Exception {
        TargetingParams targeting = new TargetingParams();
        targeting.keywords = Arrays.asList("a", "b");
        AbstractAdClientView view = view(activity, AdType.BANNER_320X50, events);
        view.getParamParser().targetingParams = targeting;
        AdViewController controller = new InneractiveAdNetwork(AdNetwork.INNERACTIVE, config("APPLICATION_ID", "a"))
                .getProvidedView(activity, AdType.BANNER_320X50, view, true);
        InneractiveAdView adView = (InneractiveAdView) controller.getView();
        // Targeting keywords reach the SDK view comma-joined, so "a" and "b" become "a,b".
        assertEquals("a,b", adView.keywords);
        // The "received" entry comes from the getProvidedView call above. Of the three calls on
        // this new listener, only the first, the NO_FILL failure, is expected to add an entry, and
        // that failure also leaves the view GONE.
        InneractiveBannerListener listener = new InneractiveBannerListener(view, false);
        listener.inneractiveBannerFailed(adView, InneractiveErrorCode.NO_FILL);
        listener.inneractiveBannerLoaded(adView);
        listener.inneractiveBannerFailed(adView, null);
        assertEquals(Arrays.asList("received", "failed"), events.list);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void inMobiReportsOnlyTheFirstOutcomeAgainstItsTimeout() {
        AbstractAdClientView view = view(activity, AdType.INTERSTITIAL, events);
        InMobiInterstitialListener timedOut = new InMobiInterstitialListener(view);
        timedOut.startTimer();
        // idleFor advances the paused main looper by 5 seconds, so the started timer fires and
        // reports "failed". The later success on this listener must be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        timedOut.onAdLoadSucceeded(null);
        InMobiBannerListener loaded = new InMobiBannerListener(view);
        loaded.startTimer();
        // This listener succeeds before its timeout, so it reports "received" and the timer firing
        // afterwards must add nothing.
        loaded.onAdLoadSucceeded(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("failed", "received"), events.list);
    }

    @Test
    public void aChartboostInterstitialKeepsItsCallbacksWhenARewardedAdIsRequestedNext() throws Exception {
        ChartboostAdapter adapter = new ChartboostAdapter(AdNetwork.CHARTBOOST, config("APPLICATION_ID", "app", "APP_SIGNATURE", "sig"));
        InterstitialController interstitial = adapter.getProvidedInterstitial(activity, view(activity, AdType.INTERSTITIAL, events));
        // The rewarded request uses a separate Events, so the test sees only whether the earlier
        // interstitial still delivers its own callbacks afterwards.
        adapter.getProvidedRewarded(activity, view(activity, AdType.INTERSTITIAL, new Events()));
        interstitial.showAd();
        assertEquals(Arrays.asList("loading", "received"), events.list);
    }

    @Test
    public void chartboostReportsACloseOnce() {
        ChartboostInterstitialListener listener = new ChartboostInterstitialListener(view(activity, AdType.INTERSTITIAL, events));
        listener.didDismissInterstitial("Default");
        // The dismiss and the close for the same "Default" location together must produce a single
        // "closed".
        listener.didCloseInterstitial("Default");
        assertEquals(Collections.singletonList("closed"), events.list);
    }

    @Test
    public void everyListenerReportsItsFailures() {
        AbstractAdClientView v = view(activity, AdType.INTERSTITIAL, events);
        new AirPushAdListener(v).onAdError("e");
        new AppLovinBannerListener(v).failedToReceiveAd(204);
        new AppLovinInterstitialListener(v).failedToReceiveAd(204);
        new AppnextInterstitialListener(v).adError("e");
        new AppTrackerListener(v).onModuleFailed("inapp", "e");
        new ChartboostInterstitialListener(v).didFailToLoadInterstitial("Default", CBError.CBImpressionError.NO_AD_FOUND);
        new ChartboostRewardedListener(v).didFailToLoadRewardedVideo("Default", CBError.CBImpressionError.NO_AD_FOUND);
        new FacebookBannerListener(v).onError(null, new com.facebook.ads.AdError("e"));
        new FacebookInterstitialListener(v).onError(null, null);
        new InLocoBannerListener(v).onAdError(null, com.inlocomedia.android.ads.AdError.NO_FILL);
        new InLocoInterstitialListener(v).onAdError(null, com.inlocomedia.android.ads.AdError.NO_FILL);
        new InMobiBannerListener(v).onAdLoadFailed(null, new InMobiAdRequestStatus("e"));
        new InMobiInterstitialListener(v).onAdLoadFailed(null, new InMobiAdRequestStatus("e"));
        new InneractiveBannerListener(v, true).inneractiveBannerFailed(null, InneractiveErrorCode.NO_FILL);
        new InneractiveInterstitialListener(v).inneractiveInterstitialFailed(null, InneractiveErrorCode.NO_FILL);
        // Fifteen listeners above each get one failure call, with null ad arguments and, for
        // Facebook interstitials, a null error. Each must add exactly one "failed".
        assertEquals(Collections.nCopies(15, "failed"), events.list);
    }
}
