// Stand-in for the ad mediation SDK (com.adclient.android.sdk): holds the targeting that the host
// gives an ad view (none until it sets one).
package com.adclient.android.sdk.util;

import com.adclient.android.sdk.type.TargetingParams;

public class ParamParser {
    public TargetingParams targetingParams;

    public TargetingParams getTargetingParams() {
        return targetingParams;
    }
}
