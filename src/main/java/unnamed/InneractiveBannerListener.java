/*
 * Relays Inneractive banner callbacks to the SDK's ad events through inherited AdEventDelegate
 * methods. isReceived records that a first outcome, either a load or a failure, has been reported;
 * after that, further load or failure callbacks are only logged. Clicks are forwarded every time,
 * and the remaining callbacks only log.
 */
package unnamed;

import android.view.View;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;

public class InneractiveBannerListener extends AdEventDelegate implements InneractiveAdView.InneractiveBannerAdListener {

    private final AbstractAdClientView adClientView;
    private boolean isReceived = false;
    /**
     * When false, a banner whose first outcome is a failure has its ad view hidden with View.GONE
     * before the failure is reported.
     */
    private boolean visibility;
    public InneractiveBannerListener(AbstractAdClientView adClientView,boolean visibility) {
        super(AdNetwork.INNERACTIVE);
        this.adClientView = adClientView;
        isReceived = false;
        this.visibility = visibility;
    }

    @Override
    public void inneractiveBannerLoaded(InneractiveAdView inneractiveAdView) {
        AdClientLog.d("AdClientSDK","[INNERACTIVE] [BANNER]: inneractiveBannerLoaded");
        // For example, loaded then loaded again sends one onReceivedAd; loaded then failed sends
        // no failure and leaves the view visible.
        if(!isReceived) {
            onReceivedAd(adClientView);
        }
        isReceived = true;
    }

    @Override
    public void inneractiveBannerFailed(InneractiveAdView inneractiveAdView, InneractiveErrorCode errorCode) {

        AdClientLog.d("AdClientSDK","[INNERACTIVE] [BANNER]: inneractiveBannerFailed:" + (errorCode == null ? null : errorCode.toString()));
        if(!isReceived){
            if(!visibility) {
                adClientView.setVisibility(View.GONE);
            }
            // A null errorCode gives a null failure message.
            onFailedToReceiveAd(adClientView, errorCode != null ? errorCode.toString() : null);
        }
        // Set after a failure too, so a load arriving after a failure is not reported as received.
        isReceived = true;
    }

    @Override
    public void inneractiveBannerClicked(InneractiveAdView inneractiveAdView) {
        AdClientLog.d("AdClientSDK","[INNERACTIVE] [BANNER]: inneractiveBannerClicked");
        // Not gated by isReceived.
        onClickedAd(adClientView);
    }

    @Override
    public void inneractiveBannerExpanded(InneractiveAdView inneractiveAdView) {
        AdClientLog.d("AdClientSDK","[INNERACTIVE] [BANNER]: inneractiveBannerExpanded");
    }

    @Override
    public void inneractiveBannerCollapsed(InneractiveAdView inneractiveAdView) {
        AdClientLog.d("AdClientSDK","[INNERACTIVE] [BANNER]: inneractiveBannerCollapsed");
    }

    @Override
    public void inneractiveBannerResized(InneractiveAdView inneractiveAdView) {
        AdClientLog.d("AdClientSDK","[INNERACTIVE] inneractiveBannerResized");
    }

    @Override
    public void inneractiveAdWillOpenExternalApp(InneractiveAdView inneractiveAdView) {
        AdClientLog.d("AdClientSDK","[INNERACTIVE] [BANNER]: inneractiveAdWillOpenExternalApp");
    }

    @Override
    public void inneractiveInternalBrowserDismissed(InneractiveAdView inneractiveAdView) {
        AdClientLog.d("AdClientSDK","[INNERACTIVE] [BANNER]: inneractiveInternalBrowserDismissed");
    }
}
