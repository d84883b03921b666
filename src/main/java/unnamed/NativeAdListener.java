package unnamed;

/**
 * Listener for the result of loading a NativeAd.
 */
public interface NativeAdListener {
    /**
     * Method called when NativeAd is loaded
     */
    public abstract void onLoaded(NativeAd nativeAd);

    /**
     * Method called when an exception occurs preventing the NativeAd from being loaded.
     */
    public abstract void onLoadFailed(Exception nativeAdException, NativeErrorCode errorCode);
}
