/*
 * A stream of a movie as the server describes it: address, quality (LOW is SD, HIGH is HD), free
 * or paid, live, and how much of it may be watched without a subscription (ms, 0 = all). The
 * quality the user picked last is kept here for the next movie.
 */
package com.calvezo.app.api.model.vod;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Stream extends com.calvezo.player.source.Stream {

    private static volatile StreamQuality sCurrentStreamQuality;

    private boolean mFree;

    public static StreamQuality getCurrentStreamQuality() {
        return sCurrentStreamQuality;
    }

    public static void setCurrentStreamQuality(StreamQuality quality) {
        sCurrentStreamQuality = quality;
    }

    public boolean isFree() {
        return mFree;
    }

    @JsonProperty("free")
    public void setFree(boolean free) {
        mFree = free;
    }

    @JsonProperty("url")
    @Override
    public void setUrl(String url) {
        super.setUrl(url);
    }

    @JsonProperty("quality")
    @Override
    public void setQuality(StreamQuality quality) {
        super.setQuality(quality);
    }

    @JsonProperty("live")
    @Override
    public void setLive(boolean live) {
        super.setLive(live);
    }

    @JsonProperty("watchTimeout")
    @Override
    public void setWatchTimeout(int watchTimeout) {
        super.setWatchTimeout(watchTimeout);
    }
}
