package unnamed;

import android.content.Context;

import com.adclient.android.sdk.nativeads.AdClientNativeAd;
import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.view.AbstractAdClientView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ad network, built from its JSON configuration. Each adapter serves what its network supports:
 * AppTracker, Appnext, Chartboost and NativeOnly throw for banners, NativeOnly for interstitials
 * too; rewarded and native ads are served only where an adapter overrides them.
 */
public abstract class AdNetworkAdapter {

    private final AdNetwork adNetwork;

    public AdNetworkAdapter(AdNetwork adNetwork) {
        this.adNetwork = adNetwork;
    }

    /**
     * Throws JSONException when the configuration lacks the parameter.
     */
    protected String getAdNetworkParameter(JSONObject configuration, AdNetworkParameter parameter) throws JSONException {
        return configuration.getString(parameter.getKey());
    }

    public abstract AdViewController getProvidedView(Context context, AdType adType, AbstractAdClientView adClientView, boolean injectNow) throws Exception;

    public abstract InterstitialController getProvidedInterstitial(Context context, AbstractAdClientView adClientView) throws Exception;

    public RewardedController getProvidedRewarded(Context context, AbstractAdClientView adClientView) throws Exception {
        throw new UnsupportedOperationException(adNetwork + " serves no rewarded ads");
    }

    public NativeAdAdapter getProvidedNativeAd(Context context, AdClientNativeAd nativeAd) throws Exception {
        throw new UnsupportedOperationException(adNetwork + " serves no native ads");
    }
}
