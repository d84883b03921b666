package unnamed;

import android.util.Log;

/**
 * A simple listener that logs failures in loading the ad from the server.
 */
public class LoggingNativeAdListener implements NativeAdListener {
    /**
     * Success needs no logging here; only failures are reported.
     */
    @Override
    public void onLoaded(NativeAd nativeAd) {
        // Do nothing
    }

    @Override
    public void onLoadFailed(Exception nativeAdException, NativeErrorCode errorCode) {
        // The error code's enum name is appended to the message, with the exception logged as the
        // throwable.
        Log.e("YouAppi-SDK-Native", "Failed loading YouAppi native ad with error code: " + errorCode, nativeAdException);
    }
}
