// Stand-in for the AppLovin SDK: loads the next ad of a size at once and keeps it until an interstitial dialog
// shows it; nothing is fetched.
package com.applovin.sdk;

import java.util.HashSet;
import java.util.Set;

public class AppLovinAdService {
    public final Set<AppLovinAdSize> loadedSizes = new HashSet<>();

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        loadedSizes.add(size);
        listener.adReceived();
    }
}
