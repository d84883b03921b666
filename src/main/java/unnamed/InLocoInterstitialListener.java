/*
 * Forwards In Loco Media interstitial callbacks to an AdEventDelegate tagged with that network.
 * Ready becomes loaded, opened becomes received, closed becomes closed and leaving the app becomes
 * clicked. Errors become failures, named by the enum constant of the error.
 */
package unnamed;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.inlocomedia.android.ads.AdError;
import com.inlocomedia.android.ads.interstitial.InterstitialAd;
import com.inlocomedia.android.ads.interstitial.InterstitialAdListener;

public class InLocoInterstitialListener extends InterstitialAdListener {

    private final AdEventDelegate delegate = new AdEventDelegate(AdNetwork.IN_LOCO_MEDIA) {};
    private final AbstractAdClientView adClientView;

    public InLocoInterstitialListener(AbstractAdClientView adClientView) {
        super();
        this.adClientView = adClientView;
    }

    @Override
    public void onAdReady(InterstitialAd interstitialAd) {
        AdClientLog.d("AdClientSDK", "[IN_LOCO_MEDIA] [INT]: onAdReady");
        // Ready means loaded but not yet shown; the received event waits for onAdOpened.
        delegate.onLoadedAd(adClientView, true);
    }

    @Override
    public void onAdError(InterstitialAd interstitialAd, AdError adError) {
        AdClientLog.d("AdClientSDK","[IN_LOCO_MEDIA] [INT]: onAdError: " + adError.name());
        delegate.onFailedToReceiveAd(adClientView, adError.name());
    }

    @Override
    public void onAdOpened(InterstitialAd interstitialAd) {
        AdClientLog.d("AdClientSDK","[IN_LOCO_MEDIA] [INT]: onAdOpened");
        delegate.onReceivedAd(adClientView);
    }

    @Override
    public void onAdClosed(InterstitialAd interstitialAd) {
        AdClientLog.d("AdClientSDK","[IN_LOCO_MEDIA] [INT]: onAdClosed");
        // Each close callback is forwarded, and nothing here suppresses repeats.
        delegate.onClosedAd(adClientView);
    }

    @Override
    public void onAdLeftApplication(InterstitialAd interstitialAd) {
        AdClientLog.d("AdClientSDK","[IN_LOCO_MEDIA] [INT]: onAdLeftApplication");
        // Leaving the application stands in for a click, as it does in the banner listener.
        delegate.onClickedAd(adClientView);
    }
}
