/*
 * Acts as a mediation host over every adapter in turn, requesting a 320x50 banner, an
 * interstitial, a rewarded ad and a native ad. For each format it prints either the events
 * recorded by a fresh AdaptersTest.Events or that the format is not served. It reuses
 * AdaptersTest's static view and config helpers and asserts nothing, so its output is for reading.
 */
package unnamed;

import android.app.Activity;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;
import com.adclient.android.sdk.type.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the mediation host's part: builds each adapter from its JSON configuration, asks it for
 * what it serves, shows that, and prints the events that reach the ad view's ClientAdListener.
 * Run with: mvn -q test -Dtest=AdsExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdsExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Appnext is given the uppercase "VIDEO" type here, while AdaptersTest uses lowercase.
        AdNetworkAdapter[] adapters = {
                new AirPushAdapter(AdNetwork.AIR_PUSH, AdaptersTest.config("APPLICATION_ID", "1", "API_KEY", "key")),
                new AppLovinAdapter(AdNetwork.APP_LOVIN, AdaptersTest.config("SDK_KEY", "key")),
                new AppTrackerAdNetwork(AdNetwork.APP_TRACKER, AdaptersTest.config("API_KEY", "key")),
                new AppnextAdapter(AdNetwork.APPNEXT, AdaptersTest.config("PLACEMENT_ID", "p", "APPNEXT_INTERSTITIAL_TYPE", "VIDEO")),
                new ChartboostAdapter(AdNetwork.CHARTBOOST, AdaptersTest.config("APPLICATION_ID", "app", "APP_SIGNATURE", "sig")),
                new FacebookAdNetwork(AdNetwork.FACEBOOK, AdaptersTest.config("PLACEMENT_ID", "p")),
                new InLocoMediaAdNetwork(AdNetwork.IN_LOCO_MEDIA, AdaptersTest.config("AD_UNIT_ID", "unit", "APPLICATION_ID", "app")),
                new InMobiAdNetwork(AdNetwork.IN_MOBI_V3, AdaptersTest.config("APPLICATION_ID", "app", "PLACEMENT_ID", "1")),
                new InneractiveAdNetwork(AdNetwork.INNERACTIVE, AdaptersTest.config("APPLICATION_ID", "app")),
                new NativeOnlyAdapter(AdNetwork.NATIVE_ONLY, AdaptersTest.config("PLACEMENT_ID", "p"))};
        for (AdNetworkAdapter adapter : adapters) {
            String name = adapter.getClass().getSimpleName();
            // A fresh recorder for each adapter keeps one adapter's callbacks out of the next
            // adapter's lines.
            AdaptersTest.Events events = new AdaptersTest.Events();
            try {
                AdViewController banner = adapter.getProvidedView(activity, AdType.BANNER_320X50,
                        AdaptersTest.view(activity, AdType.BANNER_320X50, events), true);
                // A null controller means the adapter serves banners but not 320x50, whereas an
                // exception means it serves no banners at all.
                System.out.println(name + " banner: " + (banner == null ? "format not served" : events.list));
            } catch (UnsupportedOperationException e) {
                System.out.println(name + " banner: not served");
            }
            // Cleared between formats so each printed list holds only that format's events. No
            // clear is needed before the native request, whose line prints no events.
            events.list.clear();
            try {
                // showAd runs on the returned controller directly, so a null return would throw
                // NullPointerException, which these handlers do not catch.
                adapter.getProvidedInterstitial(activity, AdaptersTest.view(activity, AdType.INTERSTITIAL, events)).showAd();
                System.out.println(name + " interstitial: " + events.list);
            } catch (UnsupportedOperationException e) {
                System.out.println(name + " interstitial: not served");
            }
            events.list.clear();
            try {
                adapter.getProvidedRewarded(activity, AdaptersTest.view(activity, AdType.INTERSTITIAL, events)).showAd();
                System.out.println(name + " rewarded: " + events.list);
            } catch (UnsupportedOperationException e) {
                System.out.println(name + " rewarded: not served");
            }
            try {
                // Only the class name of the returned native ad is printed.
                System.out.println(name + " native: " + adapter.getProvidedNativeAd(activity, new AdClientNativeAd()).getClass().getSimpleName());
            } catch (UnsupportedOperationException e) {
                System.out.println(name + " native: not served");
            }
        }
    }
}
