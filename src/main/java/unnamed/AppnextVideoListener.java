/*
 * Turns Appnext's video-ended callback into a reward event for the wrapped ad view, on top of the
 * interstitial handling it inherits from AppnextInterstitialListener.
 */
package unnamed;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.appnext.core.callbacks.OnVideoEnded;

public class AppnextVideoListener extends AppnextInterstitialListener implements OnVideoEnded {

    AbstractAdClientView adClientView;

    public AppnextVideoListener(AbstractAdClientView adClientView) {
        super(adClientView);
        this.adClientView = adClientView;
    }

    @Override
    public void videoEnded() {
        AdClientLog.d("AdClientSDK", "[APPNEXT] [" + adClientView.getAdType().toString() + "]: videoEnded");
        // The reward is granted when playback finishes, through the inherited onRewardedAd.
        onRewardedAd(adClientView);
    }
}
