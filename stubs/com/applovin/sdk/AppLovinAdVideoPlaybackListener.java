// Stand-in for the AppLovin SDK: the playback event of a video ad.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
    void videoPlaybackEnded(boolean fullyWatched);
}
