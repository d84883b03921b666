// Stand-in for the In Loco Media SDK: its start-up, keeping the options given.
package com.inlocomedia.android.ads;

import android.content.Context;

public class InLocoMedia {
    public static InLocoMediaOptions options;

    public static void init(Context context, InLocoMediaOptions inLocoMediaOptions) {
        options = inLocoMediaOptions;
    }
}
