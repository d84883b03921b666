/*
 * Keeps the AppTracker API key next to the context and native ad that NativeAdAdapter stores.
 */
package unnamed;

import android.content.Context;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;

/**
 * A native ad of AppTracker.
 */
public class AppTrackerNativeAd extends NativeAdAdapter {

    final String apiKey;

    public AppTrackerNativeAd(Context context, AdClientNativeAd nativeAd, String apiKey) {
        super(context, nativeAd);
        this.apiKey = apiKey;
    }
}
