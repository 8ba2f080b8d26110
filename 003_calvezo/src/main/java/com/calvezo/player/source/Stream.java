/*
 * One playable address of a video: its URL, quality, whether it is live, the label the user sees
 * and how long it may be watched (0 = no limit). The protocol follows from the URL.
 */
package com.calvezo.player.source;

import java.util.Locale;

public class Stream {

    public enum StreamQuality {
        UNKNOWN, LOW, HIGH
    }

    public enum StreamProtocol {
        FILE, HTTP, RTSP, HLS
    }

    private String mUrl;
    private StreamQuality mQuality = StreamQuality.UNKNOWN;
    private boolean mLive;
    private String mName;
    private int mWatchTimeout;

    protected Stream() {
    }

    public Stream(String url, StreamQuality quality, boolean live) {
        mUrl = url;
        mQuality = quality == null ? StreamQuality.UNKNOWN : quality;
        mLive = live;
    }

    public String getUrl() {
        return mUrl;
    }

    protected void setUrl(String url) {
        mUrl = url;
    }

    public StreamQuality getQuality() {
        return mQuality;
    }

    protected void setQuality(StreamQuality quality) {
        mQuality = quality == null ? StreamQuality.UNKNOWN : quality;
    }

    public boolean isLive() {
        return mLive;
    }

    protected void setLive(boolean live) {
        mLive = live;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Milliseconds of the stream that may be watched; 0 means all of it.
     */
    public int getWatchTimeout() {
        return mWatchTimeout;
    }

    protected void setWatchTimeout(int watchTimeout) {
        mWatchTimeout = watchTimeout;
    }

    /**
     * Example: rtsp://h/a is RTSP, http://h/a.m3u8 is HLS, http://h/a.mp4 is HTTP and
     * /sdcard/a.mp4 or file:///sdcard/a.mp4 is FILE.
     */
    public StreamProtocol getProtocol() {
        String url = mUrl == null ? "" : mUrl.toLowerCase(Locale.US);
        if (url.startsWith("rtsp://")) {
            return StreamProtocol.RTSP;
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            return url.contains(".m3u8") ? StreamProtocol.HLS : StreamProtocol.HTTP;
        }
        return StreamProtocol.FILE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Stream)) {
            return false;
        }
        Stream other = (Stream) o;
        return mLive == other.mLive && mQuality == other.mQuality
                && (mUrl == null ? other.mUrl == null : mUrl.equals(other.mUrl));
    }

    @Override
    public int hashCode() {
        int result = mUrl == null ? 0 : mUrl.hashCode();
        result = 31 * result + mQuality.hashCode();
        return 31 * result + (mLive ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Stream [url=" + mUrl + ", quality=" + mQuality + ", live=" + mLive + ", name=" + mName + "]";
    }
}
