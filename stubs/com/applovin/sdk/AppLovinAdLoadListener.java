// Stand-in for the AppLovin SDK: the load events of an ad.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived();
    void failedToReceiveAd(int errorCode);
}
