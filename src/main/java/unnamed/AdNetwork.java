package unnamed;

/**
 * The ad networks that the adapters serve.
 */
public enum AdNetwork {
    AIR_PUSH, APP_LOVIN, APP_TRACKER, APPNEXT, CHARTBOOST, FACEBOOK, IN_LOCO_MEDIA, IN_MOBI_V3, INNERACTIVE, NATIVE_ONLY
}
