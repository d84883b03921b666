// Stand-in for the ad mediation SDK (com.adclient.android.sdk): the host's native ad slot, handed
// to the network adapters.
package com.adclient.android.sdk.nativeads;

public class AdClientNativeAd {
}
