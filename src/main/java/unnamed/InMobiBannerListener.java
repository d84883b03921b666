/*
 * Relays InMobi banner load results to the SDK's ad events through inherited AdEventDelegate
 * methods, backed by a timeout. startTimer arms a 5000 ms Handler callback that reports a failure
 * if InMobi has not answered. Whichever comes first of load success, load failure or timeout calls
 * resetTimer, which sets endTimer and cancels the pending callback. The other outcomes are then
 * dropped.
 */
package unnamed;

import android.os.Handler;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

public class InMobiBannerListener extends AdEventDelegate implements InMobiBanner.BannerAdListener {

    private final AbstractAdClientView adClientView;
    private boolean endTimer = false;
    /**
     * new Handler() binds to the Looper of the constructing thread, so the timeout runs on that
     * thread, and the listener must be built on a thread that has a Looper.
     */
    Handler mHandler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            didFailed("No response from InMobi server");
        }
    };

    public InMobiBannerListener(AbstractAdClientView adClientView) {
        super(AdNetwork.IN_MOBI_V3);
        this.adClientView = adClientView;
    }

    @Override
    public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
        AdClientLog.d("AdClientSDK","[InMobi] [BANNER]: onAdLoadSucceeded");
        // For example, a success at 2 s cancels the 5 s callback and reports received; a failure
        // arriving later finds endTimer set and is ignored.
        if(!endTimer) {
            resetTimer();
            onReceivedAd(adClientView);
        }
    }

    @Override
    public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus status) {
        AdClientLog.d("AdClientSDK","[InMobi] [BANNER]:  onAdLoadFailed");
        if(!endTimer) {
            resetTimer();
            onFailedToReceiveAd(adClientView, status.getMessage());
        }
    }

    @Override
    public void onAdDisplayed(InMobiBanner inMobiBanner) {
        AdClientLog.d("AdClientSDK","[InMobi] [BANNER]:  onAdDisplayed");
    }

    @Override
    public void onAdDismissed(InMobiBanner inMobiBanner) {
        AdClientLog.d("AdClientSDK","[InMobi] [BANNER]:  onAdDismissed");

    }

    @Override
    public void onAdInteraction(InMobiBanner inMobiBanner, Map<Object, Object> map) {
        AdClientLog.d("AdClientSDK","[InMobi] [BANNER]:  onAdInteraction");
    }

    @Override
    public void onUserLeftApplication(InMobiBanner inMobiBanner) {
        AdClientLog.d("AdClientSDK","[InMobi] [BANNER]:  onUserLeftApplication");
        onClickedAd(adClientView);
    }

    @Override
    public void onAdRewardActionCompleted(InMobiBanner inMobiBanner, Map<Object, Object> map) {
        AdClientLog.d("AdClientSDK","[InMobi] [BANNER]:  onAdRewardActionCompleted");
    }


    private void didFailed(String error) {
        AdClientLog.d("AdClientSDK","[InMobi] [BANNER]:  didFailed:" + error);

        if(!endTimer) {
            resetTimer();
            onFailedToReceiveAd(adClientView, error);
        }
    }

    /**
     * Call this when the load starts. endTimer is never cleared, so one listener covers one load;
     * if an outcome already arrived, the posted timeout later finds endTimer set and does nothing.
     */
    public void startTimer() {
        mHandler.postDelayed(runnable, 5000);
    }
    private void resetTimer() {
        endTimer = true;
        mHandler.removeCallbacks(runnable);
    }

}
