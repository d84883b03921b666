// Stand-in for the In Loco Media SDK: error kinds.
package com.inlocomedia.android.ads;

public enum AdError {
    NO_FILL, INTERNAL_ERROR
}
