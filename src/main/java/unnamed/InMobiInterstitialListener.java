/*
 * Relays InMobi interstitial callbacks to the SDK's ad events through inherited AdEventDelegate
 * methods, with a first-outcome-wins timeout. startTimer arms a TIME_WAITING callback. The first
 * of load success, load failure or timeout calls resetTimer, which sets endTimer and cancels the
 * callback, and later load outcomes are dropped. Display, display failure, dismissal and clicks
 * are reported without that guard.
 */
package unnamed;

import android.os.Handler;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;

import java.util.Map;

public class InMobiInterstitialListener extends AdEventDelegate implements InMobiInterstitial.InterstitialAdListener2 {

    private final AbstractAdClientView adClientView;

    /**
     * The timeout for startTimer, in milliseconds; 5000 means 5 s.
     */
    private int TIME_WAITING = 5000;

    private boolean endTimer = false;
    private Handler mHandler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            didFailed("No response from InMobi server");
        }
    };

    public InMobiInterstitialListener(AbstractAdClientView adClientView) {
        super(AdNetwork.IN_MOBI_V3);
        this.adClientView = adClientView;
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
        AdClientLog.d("AdClientSDK", "[InMobi] [INT]: onAdLoadFailed");
        // Goes through didFailed, so a failure that comes after a timeout or a success is not
        // reported a second time.
        didFailed(status.getMessage());
    }

    @Override
    public void onAdReceived(InMobiInterstitial interstitial) {
        // Only logged. The load is reported at onAdLoadSucceeded, so the timer keeps running until
        // then.
        AdClientLog.d("AdClientSDK", "[InMobi] [INT]: onAdReceived");
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
        AdClientLog.d("AdClientSDK", "[InMobi] [INT]: onAdLoadSucceeded");
        if(!endTimer) {
            resetTimer();
            onLoadedAd(adClientView, true);
        }
    }

    @Override
    public void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
        AdClientLog.d("AdClientSDK", "[InMobi] [INT]: onAdRewardActionCompleted");
    }

    @Override
    public void onAdDisplayFailed(InMobiInterstitial interstitial) {
        AdClientLog.d("AdClientSDK", "[InMobi] [INT]: onAdDisplayFailed");
        // Sent with no message and regardless of endTimer.
        onFailedToReceiveAd(adClientView);
    }

    @Override
    public void onAdWillDisplay(InMobiInterstitial interstitial) {
        AdClientLog.d("AdClientSDK", "[InMobi] [INT]: onAdWillDisplay");
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial interstitial) {
        AdClientLog.d("AdClientSDK", "[InMobi] [INT]: onAdDisplayed");
        // resetTimer here only cancels a callback that may still be pending; the received event is
        // sent whatever value endTimer held.
        resetTimer();
        onReceivedAd(adClientView);
    }

    @Override
    public void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> map) {
        AdClientLog.d("AdClientSDK", "[InMobi] [INT]: onAdInteraction");
    }

    @Override
    public void onAdDismissed(InMobiInterstitial interstitial) {
        AdClientLog.d("AdClientSDK", "[InMobi] [INT]: onAdDismissed");
        onClosedAd(adClientView);
    }

    @Override
    public void onUserLeftApplication(InMobiInterstitial interstitial) {
        AdClientLog.d("AdClientSDK", "[InMobi] [INT]: onUserLeftApplication");
        onClickedAd(adClientView);
    }

    private void didFailed(String error) {
        AdClientLog.d("AdClientSDK", "[InMobi] [INT]: didFailed: " + error);
        if(!endTimer) {
            resetTimer();
            onFailedToReceiveAd(adClientView, error);
        }
    }

    public void startTimer() {
        mHandler.postDelayed(runnable, TIME_WAITING);
    }
    /**
     * Public, so callers can also stop the timeout; once it is called, load outcomes and the
     * timeout are ignored for this listener.
     */
    public void resetTimer() {
        endTimer = true;
        mHandler.removeCallbacks(runnable);
    }
}
