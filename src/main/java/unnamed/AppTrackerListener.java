/*
 * Implements AppTracker's module listener for one ad view. Every callback logs its placement name
 * and then calls AdEventDelegate. AdEventDelegate works only with the view, so the placement never
 * reaches ClientAdListeners.
 */
package unnamed;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.apptracker.android.listener.AppModuleListener;

/**
 * Forwards AppTracker module callbacks for one view. A cached module is ready to show; a loaded
 * one is on screen and counts as received.
 */
public class AppTrackerListener extends AdEventDelegate implements AppModuleListener {

    private final AbstractAdClientView adClientView;

    public AppTrackerListener(AbstractAdClientView adClientView) {
        super(AdNetwork.APP_TRACKER);
        this.adClientView = adClientView;
    }

    @Override
    public void onModuleCached(String placement) {
        AdClientLog.d("AdClientSDK", "[APPTRACKER] [INT]: onModuleCached " + placement);
        onLoadedAd(adClientView, true);
    }

    @Override
    public void onModuleLoaded(String placement) {
        AdClientLog.d("AdClientSDK", "[APPTRACKER] [INT]: onModuleLoaded " + placement);
        // Here "loaded" means the module is shown, which is the reverse of the interstitial
        // listeners of other networks, where "loaded" means only ready to show.
        onReceivedAd(adClientView);
    }

    @Override
    public void onModuleFailed(String placement, String error) {
        AdClientLog.d("AdClientSDK", "[APPTRACKER] [INT]: onModuleFailed " + placement + ", error: " + error);
        // Only the error text goes on to listeners' failure path; the placement appears only in
        // the log line above.
        onFailedToReceiveAd(adClientView, error);
    }

    @Override
    public void onModuleClicked(String placement) {
        AdClientLog.d("AdClientSDK", "[APPTRACKER] [INT]: onModuleClicked " + placement);
        onClickedAd(adClientView);
    }

    @Override
    public void onModuleClosed(String placement) {
        AdClientLog.d("AdClientSDK", "[APPTRACKER] [INT]: onModuleClosed " + placement);
        onClosedAd(adClientView);
    }
}
