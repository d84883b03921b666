// Stand-in for the Inneractive SDK: its start-up and video settings.
package com.inneractive.api.ads.sdk;

import android.content.Context;

public class InneractiveAdManager {
    public static boolean initialized;
    public static InneractiveVideoConfig videoConfig;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void destroy() {
        initialized = false;
    }

    public static void setVideoParams(InneractiveVideoConfig config) {
        videoConfig = config;
    }
}
