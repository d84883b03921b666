/*
 * Keeps the AppLovin SDK key next to the context and native ad that NativeAdAdapter stores.
 */
package unnamed;

import android.content.Context;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;

/**
 * A native ad of AppLovin.
 */
public class AppLovinNativeAd extends NativeAdAdapter {

    final String sdkKey;

    public AppLovinNativeAd(Context context, AdClientNativeAd nativeAd, String sdkKey) {
        super(context, nativeAd);
        this.sdkKey = sdkKey;
    }
}
