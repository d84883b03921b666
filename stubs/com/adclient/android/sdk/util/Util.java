// Stand-in for the ad mediation SDK (com.adclient.android.sdk): argument checks.
package com.adclient.android.sdk.util;

public class Util {
    public static <T> T checkNotNull(T reference, String message, Object... args) {
        if (reference == null) {
            throw new NullPointerException(String.format(message, args));
        }
        return reference;
    }
}
