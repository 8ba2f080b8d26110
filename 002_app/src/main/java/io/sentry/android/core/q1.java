/*
 * Captures a fixed snapshot of a network's capabilities: downstream and upstream bandwidth in
 * kbps, signal strength, a VPN flag, a network type string and the given timestamp, all set once
 * in the constructor.
 */
package io.sentry.android.core;

import android.net.NetworkCapabilities;
import android.os.Build;

public final class q1 {
    public final int a;
    public final int b_2;
    public final int c_2;
    public final boolean e;
    public final String f;
    public final long d;

    public q1(NetworkCapabilities capabilities, q0 buildInfo, long timestampMillis) {
        int signalStrength;
        io.sentry.util.b.w(capabilities, "NetworkCapabilities is required");
        this.a = capabilities.getLinkDownstreamBandwidthKbps();
        this.b_2 = capabilities.getLinkUpstreamBandwidthKbps();
        // Signal strength is only read from API 29 on, and older devices store 0.
        if (Build.VERSION.SDK_INT >= 29) {
            signalStrength = capabilities.getSignalStrength();
        } else {
            signalStrength = 0;
        }
        // Strengths of -100 and below are stored as 0.
        this.c_2 = signalStrength > -100 ? signalStrength : 0;
        // Transport 4 is the VPN transport.
        this.e = capabilities.hasTransport(4);
        String networkType = io.sentry.android.core.internal.util.c.E(capabilities);
        this.f = networkType == null ? "" : networkType;
        this.d = timestampMillis;
    }
}
