// Stand-in for the ad mediation SDK (com.adclient.android.sdk): the targeted user's gender.
package com.adclient.android.sdk.type;

public enum Gender {
    MALE, FEMALE
}
