// Stand-in for the ad mediation SDK (com.adclient.android.sdk): ad formats, sized in dp.
package com.adclient.android.sdk.type;

import com.adclient.android.sdk.view.AbstractAdClientView;

public enum AdType {
    INTERSTITIAL(320, 480),
    BANNER_320X50(320, 50),
    BANNER_300X250(300, 250),
    BANNER_468X60(468, 60),
    BANNER_728X90(728, 90),
    BANNER_120X600(120, 600);

    private final int width;
    private final int height;

    AdType(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPxWidth(AbstractAdClientView view) {
        return Math.round(width * view.getResources().getDisplayMetrics().density);
    }

    public int getPxHeight(AbstractAdClientView view) {
        return Math.round(height * view.getResources().getDisplayMetrics().density);
    }
}
