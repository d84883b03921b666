/*
 * Base for the per-network listeners. Each subclass maps its SDK's callbacks onto these methods.
 * Each method loops over every ClientAdListener of the given view and calls the matching method.
 * The network passed to the constructor labels log lines and load status text. A failure with a
 * message is logged first and then reported the same way as a failure without one.
 */
package unnamed;

import com.adclient.android.sdk.listeners.ClientAdListener;
import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;

/**
 * Reports a network's ad events to the ClientAdListeners of the ad view they concern.
 */
public abstract class AdEventDelegate {

    /**
     * Its enum name appears in messages; for APP_LOVIN a successful load reads "APP_LOVIN loaded".
     */
    private final AdNetwork adNetwork;

    public AdEventDelegate(AdNetwork adNetwork) {
        this.adNetwork = adNetwork;
    }

    public void onReceivedAd(AbstractAdClientView adClientView) {
        for (ClientAdListener listener : adClientView.getClientAdListeners()) {
            listener.onReceivedAd(adClientView);
        }
    }

    /**
     * Loaded true means the ad is ready to show.
     */
    public void onLoadedAd(AbstractAdClientView adClientView, boolean loaded) {
        for (ClientAdListener listener : adClientView.getClientAdListeners()) {
            // Load status goes to the listeners' onLoadingAd, not onReceivedAd, which keeps an ad
            // that is ready but not yet received apart from one that is. Passing false gives, for
            // example, "APPNEXT not loaded".
            listener.onLoadingAd(adClientView, adNetwork + (loaded ? " loaded" : " not loaded"));
        }
    }

    public void onFailedToReceiveAd(AbstractAdClientView adClientView, String message) {
        // The message reaches only the log; listeners get the callback without a message below.
        AdClientLog.d("AdClientSDK", "[" + adNetwork + "]: failed to receive ad: " + message);
        onFailedToReceiveAd(adClientView);
    }

    public void onFailedToReceiveAd(AbstractAdClientView adClientView) {
        for (ClientAdListener listener : adClientView.getClientAdListeners()) {
            listener.onFailedToReceiveAd(adClientView);
        }
    }

    public void onClickedAd(AbstractAdClientView adClientView) {
        for (ClientAdListener listener : adClientView.getClientAdListeners()) {
            listener.onClickedAd(adClientView);
        }
    }

    public void onClosedAd(AbstractAdClientView adClientView) {
        for (ClientAdListener listener : adClientView.getClientAdListeners()) {
            listener.onClosedAd(adClientView);
        }
    }

    public void onRewardedAd(AbstractAdClientView adClientView) {
        for (ClientAdListener listener : adClientView.getClientAdListeners()) {
            listener.onRewardedAd(adClientView);
        }
    }
}
