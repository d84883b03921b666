/*
 * Each AirPush callback is logged under the AdClientSDK tag and then passed to AdEventDelegate for
 * the single view given at construction. Clicks and closes map one to one. An error passes its
 * text on, so it is logged a second time with the network name.
 */
package unnamed;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.znhf.vxpn203683.AdConfig;
import com.znhf.vxpn203683.AdListener;

/**
 * Forwards AirPush callbacks for one view. A loaded banner counts as received; a cached
 * full-screen ad is loaded and counts as received once shown.
 */
public class AirPushAdListener extends AdEventDelegate implements AdListener {

    private final AbstractAdClientView adClientView;

    public AirPushAdListener(AbstractAdClientView adClientView) {
        super(AdNetwork.AIR_PUSH);
        this.adClientView = adClientView;
    }

    @Override
    public void onAdLoaded() {
        AdClientLog.d("AdClientSDK", "[AIR_PUSH] [BANNER]: onAdLoaded");
        onReceivedAd(adClientView);
    }

    @Override
    public void onAdCached(AdConfig.AdType adType) {
        AdClientLog.d("AdClientSDK", "[AIR_PUSH] [INT]: onAdCached " + adType);
        // The cached ad type is only logged; every type reports the same true load status.
        onLoadedAd(adClientView, true);
    }

    @Override
    public void onAdShown() {
        AdClientLog.d("AdClientSDK", "[AIR_PUSH] [INT]: onAdShown");
        // Listeners hear of receipt here, when the full-screen ad is on screen, not when it is
        // cached.
        onReceivedAd(adClientView);
    }

    @Override
    public void onAdClicked() {
        AdClientLog.d("AdClientSDK", "[AIR_PUSH]: onAdClicked");
        onClickedAd(adClientView);
    }

    @Override
    public void onAdClosed() {
        AdClientLog.d("AdClientSDK", "[AIR_PUSH]: onAdClosed");
        onClosedAd(adClientView);
    }

    @Override
    public void onAdError(String message) {
        AdClientLog.d("AdClientSDK", "[AIR_PUSH]: onAdError " + message);
        onFailedToReceiveAd(adClientView, message);
    }
}
