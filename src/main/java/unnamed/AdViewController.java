package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds a network's banner view for the host, which pauses, resumes and destroys it with its
 * own lifecycle.
 */
public class AdViewController {

    private final View adView;

    public AdViewController(View adView) {
        this.adView = adView;
    }

    public View getView() {
        return adView;
    }

    /**
     * Detaches the view from the host.
     */
    public void destroy() {
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * True when the adapter has already put the view in the ad view itself.
     */
    public boolean keepAttached() {
        return false;
    }
}
