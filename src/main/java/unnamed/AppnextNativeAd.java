/*
 * Keeps the Appnext placement id next to the context and native ad that NativeAdAdapter stores.
 */
package unnamed;

import android.content.Context;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;

/**
 * A native ad of Appnext.
 */
public class AppnextNativeAd extends NativeAdAdapter {

    final String placementId;

    public AppnextNativeAd(Context context, AdClientNativeAd nativeAd, String placementId) {
        super(context, nativeAd);
        this.placementId = placementId;
    }
}
