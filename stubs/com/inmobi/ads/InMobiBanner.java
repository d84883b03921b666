// Stand-in for the InMobi SDK: a banner is a plain View that loads at once; nothing is fetched or drawn.
package com.inmobi.ads;

import android.app.Activity;
import android.view.View;

import java.util.Map;

/**
 * load() calls onAdLoadSucceeded on the listener before returning, whereas the real SDK reports
 * the result later, after a network request.
 */
public class InMobiBanner extends View {
    public enum AnimationType {
        ANIMATION_OFF, ROTATE_HORIZONTAL_AXIS
    }

    public interface BannerAdListener {
        void onAdLoadSucceeded(InMobiBanner banner);

        void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status);

        void onAdDisplayed(InMobiBanner banner);

        void onAdDismissed(InMobiBanner banner);

        void onAdInteraction(InMobiBanner banner, Map<Object, Object> params);

        void onUserLeftApplication(InMobiBanner banner);

        void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> rewards);
    }

    private BannerAdListener listener;
    public Map<String, String> extras;

    public InMobiBanner(Activity activity, long placementId) {
        super(activity);
    }

    public void setAnimationType(AnimationType animationType) {
    }

    public void setEnableAutoRefresh(boolean enabled) {
    }

    public void setListener(BannerAdListener bannerAdListener) {
        listener = bannerAdListener;
    }

    public void setExtras(Map<String, String> map) {
        extras = map;
    }

    public void load() {
        listener.onAdLoadSucceeded(this);
    }
}
