package unnamed;

import android.content.Context;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;

/**
 * A network's native ad for the host's native ad slot.
 */
public abstract class NativeAdAdapter {

    protected final Context context;
    protected final AdClientNativeAd nativeAd;

    public NativeAdAdapter(Context context, AdClientNativeAd nativeAd) {
        this.context = context;
        this.nativeAd = nativeAd;
    }
}
