/*
 * Relays Facebook Audience Network banner callbacks to the SDK's ad events for one ad view,
 * calling the event methods it inherits from AdEventDelegate.
 */
package unnamed;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookBannerListener extends AdEventDelegate implements AdListener {

    private final AbstractAdClientView adClientView;

    public FacebookBannerListener(AbstractAdClientView adClientView) {
        super(AdNetwork.FACEBOOK);
        this.adClientView = adClientView;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdClientLog.d("AdClientSDK", "[FACEBOOK] [BANNER]: onError " + (adError != null ? adError.getErrorMessage() : ""));
        // A null adError still produces a failure report, just with no detail after the "Error: "
        // prefix.
        onFailedToReceiveAd(adClientView, "Error: " + (adError != null ? adError.getErrorMessage() : ""));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdClientLog.d("AdClientSDK", "[FACEBOOK] [BANNER]: onAdLoaded");
        // A banner reports a finished load as received; no separate loaded event is sent.
        onReceivedAd(adClientView);
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdClientLog.d("AdClientSDK", "[FACEBOOK] [BANNER]: onAdClicked");
        onClickedAd(adClientView);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Impressions are only logged here.
        AdClientLog.d("AdClientSDK", "[FACEBOOK] [BANNER]: onLoggingImpression");
    }
}
