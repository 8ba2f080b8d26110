/*
 * Network checks through the connectivity service: available now, or within a bounded wait.
 */
package com.calvezo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

public final class NetworkUtils {

    /**
     * Pause between two checks while waiting.
     */
    private static final long POLL_INTERVAL_MS = 100;

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Checks at once and then every 100 ms until the network is there or the timeout has passed;
     * an interrupt ends the wait with the last result.
     */
    public static boolean waitForNetwork(Context context, long timeoutMs) {
        long deadline = SystemClock.uptimeMillis() + timeoutMs;
        boolean available = isNetworkAvailable(context);
        while (!available && SystemClock.uptimeMillis() < deadline) {
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            available = isNetworkAvailable(context);
        }
        return available;
    }
}
