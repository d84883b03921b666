// Stand-in for the Inneractive SDK: video settings.
package com.inneractive.api.ads.sdk;

public class InneractiveVideoConfig {
    public int maxWifiBitrate;

    public void setMaxWifiBitrate(int bitrate) {
        maxWifiBitrate = bitrate;
    }
}
