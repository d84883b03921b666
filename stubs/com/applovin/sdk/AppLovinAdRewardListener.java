// Stand-in for the AppLovin SDK: the reward event of a rewarded ad.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
    void userRewardVerified();
}
