/*
 * One object serves as AppLovin's load, display and click listener for a banner. It logs every
 * callback and passes load, failure and click events to AdEventDelegate for the view it was built
 * with.
 */
package unnamed;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Forwards AppLovin banner callbacks for one view. A loaded banner counts as received.
 */
public class AppLovinBannerListener extends AdEventDelegate implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener {

    private final AbstractAdClientView adClientView;

    public AppLovinBannerListener(AbstractAdClientView adClientView) {
        super(AdNetwork.APP_LOVIN);
        this.adClientView = adClientView;
    }

    @Override
    public void adReceived() {
        AdClientLog.d("AdClientSDK", "[APPLOVIN] [BANNER]: adReceived");
        onReceivedAd(adClientView);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        AdClientLog.d("AdClientSDK", "[APPLOVIN] [BANNER]: failedToReceiveAd " + errorCode);
        // AppLovin reports only an int code, so the code is wrapped as text for the failure
        // message; code 5, for example, becomes "Error code: 5".
        onFailedToReceiveAd(adClientView, "Error code: " + errorCode);
    }

    /**
     * For banners, display and hide events are only logged and never reach listeners through
     * onReceivedAd or onClosedAd.
     */
    @Override
    public void adDisplayed() {
        AdClientLog.d("AdClientSDK", "[APPLOVIN] [BANNER]: adDisplayed");
    }

    @Override
    public void adHidden() {
        AdClientLog.d("AdClientSDK", "[APPLOVIN] [BANNER]: adHidden");
    }

    @Override
    public void adClicked() {
        AdClientLog.d("AdClientSDK", "[APPLOVIN] [BANNER]: adClicked");
        onClickedAd(adClientView);
    }
}
