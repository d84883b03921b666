/*
 * A single listener object for AppLovin full-screen ads that covers load, display, click, video
 * playback and reward callbacks. Each callback is logged, and all except the end of playback are
 * then passed to AdEventDelegate for one view. Its mapping differs from the banner listener:
 * hiding the ad reports a close, and a verified reward reaches the listeners' onRewardedAd.
 */
package unnamed;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

/**
 * Forwards AppLovin interstitial and rewarded callbacks for one view. A loaded ad is ready to show;
 * it counts as received once displayed.
 */
public class AppLovinInterstitialListener extends AdEventDelegate implements AppLovinAdLoadListener, AppLovinAdDisplayListener,
        AppLovinAdClickListener, AppLovinAdVideoPlaybackListener, AppLovinAdRewardListener {

    private final AbstractAdClientView adClientView;

    public AppLovinInterstitialListener(AbstractAdClientView adClientView) {
        super(AdNetwork.APP_LOVIN);
        this.adClientView = adClientView;
    }

    @Override
    public void adReceived() {
        AdClientLog.d("AdClientSDK", "[APPLOVIN] [INT]: adReceived");
        // Reported to listeners' onLoadingAd as a true load status, which reads "APP_LOVIN
        // loaded".
        onLoadedAd(adClientView, true);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        AdClientLog.d("AdClientSDK", "[APPLOVIN] [INT]: failedToReceiveAd " + errorCode);
        // The int code becomes message text; code 3, for example, gives "Error code: 3".
        onFailedToReceiveAd(adClientView, "Error code: " + errorCode);
    }

    @Override
    public void adDisplayed() {
        AdClientLog.d("AdClientSDK", "[APPLOVIN] [INT]: adDisplayed");
        onReceivedAd(adClientView);
    }

    @Override
    public void adHidden() {
        AdClientLog.d("AdClientSDK", "[APPLOVIN] [INT]: adHidden");
        onClosedAd(adClientView);
    }

    @Override
    public void adClicked() {
        AdClientLog.d("AdClientSDK", "[APPLOVIN] [INT]: adClicked");
        onClickedAd(adClientView);
    }

    /**
     * The end of playback is only logged, whether or not the video was fully watched; the reward
     * comes only from userRewardVerified.
     */
    @Override
    public void videoPlaybackEnded(boolean fullyWatched) {
        AdClientLog.d("AdClientSDK", "[APPLOVIN] [INT]: videoPlaybackEnded " + fullyWatched);
    }

    @Override
    public void userRewardVerified() {
        AdClientLog.d("AdClientSDK", "[APPLOVIN] [REWARDED]: userRewardVerified");
        onRewardedAd(adClientView);
    }
}
