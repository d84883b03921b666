/*
 * Serves native ads only. Banner and interstitial requests throw UnsupportedOperationException,
 * and each native request gets a PlacementNativeAd built from the placement id that the
 * constructor reads from the configuration.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;
import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.view.AbstractAdClientView;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeOnlyAdapter extends AdNetworkAdapter {
    private String placementId;

    public NativeOnlyAdapter(AdNetwork adNetwork, JSONObject param) throws JSONException {
        super(adNetwork);
        placementId = getAdNetworkParameter(param, AdNetworkParameter.PLACEMENT_ID);
    }

    @Override
    public AdViewController getProvidedView(Context context, AdType adClientAdType, AbstractAdClientView adClientView, boolean injectNow) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public InterstitialController getProvidedInterstitial(Context context, AbstractAdClientView adClientView) throws Exception {
        throw new UnsupportedOperationException();
    }

    /**
     * Each call builds a new PlacementNativeAd for the same placement id and the given
     * AdClientNativeAd.
     */
    @Override
    public NativeAdAdapter getProvidedNativeAd(@NonNull Context context, @NonNull AdClientNativeAd nativeAd) throws Exception {
        return new PlacementNativeAd(context, nativeAd, placementId);
    }

}
