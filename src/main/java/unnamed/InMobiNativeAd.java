/*
 * Keeps the InMobi application id and numeric placement id next to the context and native ad that
 * NativeAdAdapter stores.
 */
package unnamed;

import android.content.Context;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;

/**
 * A native ad of InMobi.
 */
public class InMobiNativeAd extends NativeAdAdapter {

    final String applicationId;
    final long placementId;

    public InMobiNativeAd(Context context, AdClientNativeAd nativeAd, String applicationId, long placementId) {
        super(context, nativeAd);
        this.applicationId = applicationId;
        this.placementId = placementId;
    }
}
