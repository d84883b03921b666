/*
 * Adapts Chartboost's rewarded-video delegate callbacks into the SDK's ad events for one ad view,
 * using an AdEventDelegate tagged with the Chartboost network. Caching becomes loaded, display
 * becomes received, completion becomes rewarded, clicks become clicked and load failures become
 * failed. Dismiss and close share close(), so closing is reported once per listener.
 */
package unnamed;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class ChartboostRewardedListener extends ChartboostDelegate {

    private final AdEventDelegate delegate = new AdEventDelegate(AdNetwork.CHARTBOOST) {};

    private AbstractAdClientView adClientView;
    private boolean isClosed;

    public ChartboostRewardedListener(AbstractAdClientView adClientView) {
        super();
        this.adClientView = adClientView;
    }

    /**
     * Always lets Chartboost show the rewarded video; the location is not checked.
     */
    @Override
    public boolean shouldDisplayRewardedVideo(String location) {
        AdClientLog.d("AdClientSDK", "[Chartboost] [REWARDED]: shouldDisplayRewardedVideo");

        return true;
    }

    @Override
    public void didCacheRewardedVideo(String location) {
        AdClientLog.d("AdClientSDK", "[Chartboost] [REWARDED]: didCacheRewardedVideo " + location);
        // The loaded flag reflects whether Chartboost holds a rewarded video for the "Default"
        // location, not for the location that was just cached.
        delegate.onLoadedAd(adClientView, Chartboost.hasRewardedVideo("Default"));
    }

    @Override
    public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
        AdClientLog.d("AdClientSDK", "[Chartboost] [REWARDED]: Rewarded Video failed to load at " + location + " with error: " + error.name());
        // The failure message is the enum constant name of the error.
        onFailed(error.name());
    }

    @Override
    public void didDismissRewardedVideo(String location) {
        AdClientLog.d("AdClientSDK", "[Chartboost] [REWARDED]: didDismissRewardedVideo " + location);
        close();
    }

    @Override
    public void didCloseRewardedVideo(String location) {
        AdClientLog.d("AdClientSDK", "[Chartboost] [REWARDED]: didCloseRewardedVideo " + location);
        close();
    }

    @Override
    public void didClickRewardedVideo(String location) {
        AdClientLog.d("AdClientSDK", "[Chartboost] [REWARDED]: didClickRewardedVideo " + location);
        delegate.onClickedAd(adClientView);
    }

    @Override
    public void didCompleteRewardedVideo(String location, int reward) {
        AdClientLog.d("AdClientSDK", "[Chartboost] [REWARDED]: didCompleteRewardedVideo " + location);
        // The reward amount from Chartboost is not passed on; only the fact of completion is
        // reported.
        delegate.onRewardedAd(adClientView);
    }

    @Override
    public void didDisplayRewardedVideo(String location) {
        AdClientLog.d("AdClientSDK", "[Chartboost] [REWARDED]: didDisplayRewardedVideo " + location);
        delegate.onReceivedAd(adClientView);
    }

    public void onFailed(String error) {
        delegate.onFailedToReceiveAd(adClientView, error);
    }

    /**
     * isClosed is never cleared, so a dismiss followed by a close yields one onClosedAd.
     */
    private void close() {
        if (!isClosed) {
            delegate.onClosedAd(adClientView);
        }
        isClosed = true;
    }
}
