// Stand-in for the AppLovin SDK: the click event of an ad.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked();
}
