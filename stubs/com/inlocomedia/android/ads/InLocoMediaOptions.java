// Stand-in for the In Loco Media SDK: the one set of start-up options.
package com.inlocomedia.android.ads;

import android.content.Context;

public class InLocoMediaOptions {
    private static final InLocoMediaOptions instance = new InLocoMediaOptions();
    public String adsKey;
    public boolean logEnabled;
    public String[] developmentDevices;

    public static InLocoMediaOptions getInstance(Context context) {
        return instance;
    }

    public void setAdsKey(String key) {
        adsKey = key;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setDevelopmentDevices(String[] devices) {
        developmentDevices = devices;
    }
}
