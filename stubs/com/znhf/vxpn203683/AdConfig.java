// Stand-in for the AirPush SDK: nothing is fetched or drawn; the settings are kept as given.
package com.znhf.vxpn203683;

public class AdConfig {
    public static boolean testMode;
    public static boolean cachingEnabled;
    public static int appId;
    public static String apiKey;
    public static int placementId;

    public enum AdType {
        smartwall, appwall, video, overlay, interstitial
    }

    /**
     * Only stored; the real SDK serves test ads in test mode.
     */
    public static void setTestMode(boolean testMode) {
        AdConfig.testMode = testMode;
    }

    public static void setCachingEnabled(boolean cachingEnabled) {
        AdConfig.cachingEnabled = cachingEnabled;
    }

    public static void setAppId(int appId) {
        AdConfig.appId = appId;
    }

    public static void setApiKey(String apiKey) {
        AdConfig.apiKey = apiKey;
    }

    public static void setPlacementId(int placementId) {
        AdConfig.placementId = placementId;
    }
}
