// Stand-in for the AppLovin SDK: the user's SDK settings (none are kept).
package com.applovin.sdk;

public class AppLovinSdkSettings {
}
