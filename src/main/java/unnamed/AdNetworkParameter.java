package unnamed;

/**
 * Keys of an adapter's JSON configuration; each key is the constant's name.
 */
public enum AdNetworkParameter {
    PLACEMENT_ID, API_KEY, APPLICATION_ID, APP_SIGNATURE, SDK_KEY, DISPLAY_MANAGER, AD_UNIT_ID, APPNEXT_INTERSTITIAL_TYPE;

    public String getKey() {
        return name();
    }
}
