/*
 * Adapts Inneractive's interstitial listener for one ad view, logging each callback and passing it
 * to AdEventDelegate. The Inneractive view handed to each callback is not used, and every event is
 * reported for the view given at construction.
 */
package unnamed;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;

/**
 * Forwards Inneractive interstitial callbacks for one view. A loaded ad is ready to show; it counts
 * as received once shown.
 */
public class InneractiveInterstitialListener extends AdEventDelegate implements InneractiveInterstitialView.InneractiveInterstitialAdListener {

    private final AbstractAdClientView adClientView;

    public InneractiveInterstitialListener(AbstractAdClientView adClientView) {
        super(AdNetwork.INNERACTIVE);
        this.adClientView = adClientView;
    }

    @Override
    public void inneractiveInterstitialLoaded(InneractiveInterstitialView view) {
        AdClientLog.d("AdClientSDK", "[INNERACTIVE] [INT]: inneractiveInterstitialLoaded");
        onLoadedAd(adClientView, true);
    }

    @Override
    public void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode errorCode) {
        AdClientLog.d("AdClientSDK", "[INNERACTIVE] [INT]: inneractiveInterstitialFailed: " + errorCode);
        // The error code may be null, and then a null message is passed on, which the delegate's
        // string concatenation logs as "null" without calling toString on it.
        onFailedToReceiveAd(adClientView, errorCode != null ? errorCode.toString() : null);
    }

    @Override
    public void inneractiveInterstitialShown(InneractiveInterstitialView view) {
        AdClientLog.d("AdClientSDK", "[INNERACTIVE] [INT]: inneractiveInterstitialShown");
        onReceivedAd(adClientView);
    }

    @Override
    public void inneractiveInterstitialClicked(InneractiveInterstitialView view) {
        AdClientLog.d("AdClientSDK", "[INNERACTIVE] [INT]: inneractiveInterstitialClicked");
        onClickedAd(adClientView);
    }

    @Override
    public void inneractiveInterstitialDismissed(InneractiveInterstitialView view) {
        AdClientLog.d("AdClientSDK", "[INNERACTIVE] [INT]: inneractiveInterstitialDismissed");
        // Dismissal maps to onClosedAd and ends the showing that inneractiveInterstitialShown
        // reported.
        onClosedAd(adClientView);
    }
}
