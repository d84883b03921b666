/*
 * Relays Facebook Audience Network interstitial callbacks to the SDK's ad events for one ad view
 * through the methods it inherits from AdEventDelegate. A load becomes loaded, an impression
 * becomes received, a dismissal becomes closed and a click becomes clicked.
 */
package unnamed;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener extends AdEventDelegate implements InterstitialAdListener {

    private final AbstractAdClientView adClientView;

    public FacebookInterstitialListener(AbstractAdClientView adClientView) {
        super(AdNetwork.FACEBOOK);
        this.adClientView = adClientView;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdClientLog.d("AdClientSDK", "[FACEBOOK] [INT]: onError " + (adError != null ? adError.getErrorMessage() : ""));
        onFailedToReceiveAd(adClientView, "Error: " + (adError != null ? adError.getErrorMessage() : ""));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdClientLog.d("AdClientSDK", "[FACEBOOK] [INT]: onAdLoaded");
        // Every successful load passes true as the loaded flag.
        onLoadedAd(adClientView, true);
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdClientLog.d("AdClientSDK", "[FACEBOOK] [INT]: onAdClicked");
        onClickedAd(adClientView);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Display alone sends nothing; the received event waits for onLoggingImpression.
        AdClientLog.d("AdClientSDK", "[FACEBOOK] [INT]: onInterstitialDisplayed");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdClientLog.d("AdClientSDK", "[FACEBOOK] [INT]: onInterstitialDismissed");
        // No once-only guard applies, so each dismissal callback sends onClosedAd.
        onClosedAd(adClientView);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdClientLog.d("AdClientSDK", "[FACEBOOK] [INT]: onLoggingImpression");
        onReceivedAd(adClientView);
    }
}
