package unnamed;

import android.content.Context;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;

/**
 * A native ad of a network that serves only native ads.
 */
public class PlacementNativeAd extends NativeAdAdapter {

    final String placementId;

    public PlacementNativeAd(Context context, AdClientNativeAd nativeAd, String placementId) {
        super(context, nativeAd);
        this.placementId = placementId;
    }
}
