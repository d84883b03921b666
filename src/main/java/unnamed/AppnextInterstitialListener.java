/*
 * Implements Appnext's five separate callback interfaces in one object for a single ad view,
 * logging each event and passing it to AdEventDelegate. A load reports a true status and an open
 * reports receipt. Clicks, closes and errors map to the matching delegate methods.
 */
package unnamed;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/**
 * Forwards Appnext full-screen ad callbacks for one view. A loaded ad is ready to show; it counts
 * as received once opened.
 */
public class AppnextInterstitialListener extends AdEventDelegate implements OnAdLoaded, OnAdOpened, OnAdClicked, OnAdClosed, OnAdError {

    private final AbstractAdClientView adClientView;

    public AppnextInterstitialListener(AbstractAdClientView adClientView) {
        super(AdNetwork.APPNEXT);
        this.adClientView = adClientView;
    }

    @Override
    public void adLoaded() {
        AdClientLog.d("AdClientSDK", "[APPNEXT] [INT]: adLoaded");
        onLoadedAd(adClientView, true);
    }

    @Override
    public void adOpened() {
        AdClientLog.d("AdClientSDK", "[APPNEXT] [INT]: adOpened");
        onReceivedAd(adClientView);
    }

    @Override
    public void adClicked() {
        AdClientLog.d("AdClientSDK", "[APPNEXT] [INT]: adClicked");
        onClickedAd(adClientView);
    }

    @Override
    public void onAdClosed() {
        AdClientLog.d("AdClientSDK", "[APPNEXT] [INT]: onAdClosed");
        onClosedAd(adClientView);
    }

    @Override
    public void adError(String error) {
        AdClientLog.d("AdClientSDK", "[APPNEXT] [INT]: adError " + error);
        // The error text is logged here, logged again by AdEventDelegate with the network name,
        // and then reported to listeners without it.
        onFailedToReceiveAd(adClientView, error);
    }
}
