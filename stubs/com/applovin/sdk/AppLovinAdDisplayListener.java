// Stand-in for the AppLovin SDK: the display events of an ad.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed();
    void adHidden();
}
