/*
 * Forwards In Loco Media banner callbacks to an AdEventDelegate tagged with that network. The
 * delegate is held as a field because this class already extends AdViewListener.
 */
package unnamed;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.inlocomedia.android.ads.AdError;
import com.inlocomedia.android.ads.AdView;
import com.inlocomedia.android.ads.AdViewListener;

public class InLocoBannerListener extends AdViewListener {

    private final AdEventDelegate delegate = new AdEventDelegate(AdNetwork.IN_LOCO_MEDIA) {};
    private final AbstractAdClientView adClientView;

    public InLocoBannerListener(AbstractAdClientView adClientView) {
        super();
        this.adClientView = adClientView;
    }

    @Override
    public void onAdViewReady(AdView adView) {
        AdClientLog.d("AdClientSDK", "[IN_LOCO_MEDIA] [BANNER]: onAdViewReady");
        // A ready view counts as a received ad.
        delegate.onReceivedAd(adClientView);
    }

    @Override
    public void onAdLeftApplication(AdView adView) {
        AdClientLog.d("AdClientSDK","[IN_LOCO_MEDIA][BANNER]: onAdLeftApplication");
        // Leaving the application is the only signal that is treated as a click.
        delegate.onClickedAd(adClientView);
    }

    @Override
    public void onAdError(AdView adView, AdError adError) {
        AdClientLog.d("AdClientSDK","[IN_LOCO_MEDIA][BANNER]: onAdError: " + adError.name());
        // The failure message is the enum constant name of the error.
        delegate.onFailedToReceiveAd(adClientView, adError.name());
    }
}
