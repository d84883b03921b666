// Stand-in for the AppTracker SDK: a module caches at once and shows on request, through the one
// global listener; targeting is kept as given. Nothing is fetched or drawn.
package com.apptracker.android.track;

import android.content.Context;

import com.apptracker.android.listener.AppModuleListener;

public class AppTracker {
    public static final int DISABLE_AUTO_CACHE = 1;
    private static AppModuleListener listener;
    public static boolean crashHandler;
    public static String apiKey;
    public static String ageRange;
    public static String gender;

    public static void setCrashHandlerStatus(boolean enabled) {
        crashHandler = enabled;
    }

    public static void setModuleListener(AppModuleListener moduleListener) {
        listener = moduleListener;
    }

    public static void startSession(Context context, String key, int options) {
        apiKey = key;
        ageRange = null;
        gender = null;
    }

    public static void setAgeRange(String range) {
        ageRange = range;
    }

    public static void setGender(String value) {
        gender = value;
    }

    public static void loadModuleToCache(Context context, String placement) {
        listener.onModuleCached(placement);
    }

    public static void loadModule(Context context, String placement) {
        listener.onModuleLoaded(placement);
    }
}
