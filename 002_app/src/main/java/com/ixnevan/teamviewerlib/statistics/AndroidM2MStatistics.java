/*
 * Forwards zoom and pan session metrics from static callers to a native method through one shared
 * instance, so callers never construct it.
 */
package com.ixnevan.teamviewerlib.statistics;

public final class AndroidM2MStatistics {
    public static final AndroidM2MStatistics INSTANCE = new AndroidM2MStatistics();

    public final native void jniZoomStatistics(int touchCount, boolean touchscreenMode, int zoom, int maxZoom, int panCount, int drawSizeSecond, int renderTime, int compressTimeSecond);

    /**
     * Arguments reach the native call unchanged and in the same order; if no native library
     * supplies that method, the call throws UnsatisfiedLinkError.
     */
    public static final void reportZoomStatistics(int touchCount, boolean touchscreenMode, int zoom, int maxZoom, int panCount, int drawSizeSecond, int renderTime, int compressTimeSecond) {
        INSTANCE.jniZoomStatistics(touchCount, touchscreenMode, zoom, maxZoom, panCount, drawSizeSecond, renderTime, compressTimeSecond);
    }

    public static final void onZoomLevel(int zoomLevel) {
    }
}
