/*
 * Adapts Chartboost's interstitial delegate callbacks into the SDK's ad events for one ad view,
 * forwarding each to an AdEventDelegate tagged with the Chartboost network. Caching becomes a
 * loaded event, display becomes received, clicks become clicked and load failures become failed.
 * Dismiss and close both go through close(), which uses the isClosed flag so the ad view hears
 * about closing once.
 */
package unnamed;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class ChartboostInterstitialListener extends ChartboostDelegate {

    /**
     * An anonymous subclass instance serves as the event sink, because this class already extends
     * ChartboostDelegate and Java allows only one superclass.
     */
    private final AdEventDelegate delegate = new AdEventDelegate(AdNetwork.CHARTBOOST) {};

    private AbstractAdClientView adClientView;
    private boolean isClosed;

    public ChartboostInterstitialListener(AbstractAdClientView adClientView) {
        super();
        this.adClientView = adClientView;
    }

    public void didCacheInterstitial(String location) {
        AdClientLog.d("AdClientSDK", "[Chartboost] [INT]: didCacheInterstitial " + location);
        delegate.onLoadedAd(adClientView, true);
    }

    @Override
    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
        AdClientLog.d("AdClientSDK", "[Chartboost] [INT]: didFailToLoadInterstitial " + location+ ",  error: " + error.toString());
        onFailed(error.toString());
    }

    @Override
    public void didDismissInterstitial(String location) {
        AdClientLog.d("AdClientSDK","[Chartboost] [INT]: didDismissInterstitial " + location);
        close();
    }

    @Override
    public void didCloseInterstitial(String location) {
        AdClientLog.d("AdClientSDK","[Chartboost]: didCloseInterstitial " + location);
        close();
    }

    @Override
    public void didClickInterstitial(String location) {
        AdClientLog.d("AdClientSDK", "[Chartboost]: didClickInterstitial " + location);
        delegate.onClickedAd(adClientView);
    }

    @Override
    public void didDisplayInterstitial(String location) {
        AdClientLog.d("AdClientSDK", "[Chartboost] [INT]: didDisplayInterstitial " + location);
        delegate.onReceivedAd(adClientView);
    }

    @Override
    public void didFailToRecordClick(String uri, CBError.CBClickError error) {
        AdClientLog.d("AdClientSDK", "[Chartboost] [INT]: didFailToRecordClick error: " + error.name() + ", uri = " + uri);
        // A click-recording failure is only logged and then handed to the base delegate; no ad
        // event is sent.
        super.didFailToRecordClick(uri, error);
    }

    public void onFailed(String error) {
        delegate.onFailedToReceiveAd(adClientView, error);
    }

    /**
     * isClosed is set but never cleared, so a didDismiss followed by a didClose sends a single
     * onClosedAd for the whole life of this listener.
     */
    private void close() {
        if (!isClosed) {
            delegate.onClosedAd(adClientView);
        }
        isClosed = true;
    }
}
