/*
 * Keeps the In Loco Media app id and ad unit id next to the context and native ad that
 * NativeAdAdapter stores.
 */
package unnamed;

import android.content.Context;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;

/**
 * A native ad of In Loco Media.
 */
public class InLocoNativeAd extends NativeAdAdapter {

    final String appId;
    final String adUnitId;

    public InLocoNativeAd(Context context, AdClientNativeAd nativeAd, String appId, String adUnitId) {
        super(context, nativeAd);
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
