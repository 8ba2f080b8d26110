/*
 * Keeps at most one registered BroadcastReceiver per receiver class in a static map shared across
 * the process. It uses the count of live VideoPlayerFragment instances so that several players
 * share one receiver, and only the last player standing registers a fresh one or tears it down.
 * Both operations return true only when the Context call succeeded.
 */
package com.calvezo.player.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;

import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReceiverHelper {

    /**
     * Keyed by receiver class; the value is the exact instance handed to registerReceiver, needed
     * later for unregisterReceiver.
     */
    private static final Map<Class, BroadcastReceiver> mReceiverMap = new ConcurrentHashMap<>();

    public static boolean register(Context context, Class clazz, IntentFilter intentFilter) {
        boolean result = false;
        if ((context != null) && (clazz != null) && (intentFilter != null)) {
            // A class already in the map is registered again only when at most one player fragment
            // exists. In that case a new instance replaces the map entry.
            if (!isRegistered(clazz) || (getFragmentCount(context) <= 1)) {
                BroadcastReceiver receiver;
                try {
                    // Requires a public no-argument constructor; otherwise the method logs the
                    // error and returns false.
                    receiver = (BroadcastReceiver) clazz.newInstance();
                } catch (InstantiationException e) {
                    Log.wtf(e);
                    return false;
                } catch (IllegalAccessException e) {
                    Log.wtf(e);
                    return false;
                }
                BroadcastReceiver previous = mReceiverMap.put(clazz, receiver);
                if (previous != null) {
                    try {
                        context.unregisterReceiver(previous);
                    } catch (Exception e) {
                        Log.wtf(e);
                    }
                }
                try {
                    context.registerReceiver(receiver, intentFilter);
                    result = true;
                } catch (Exception e) {
                    Log.wtf(e);
                }
            }
        }
        return result;
    }

    public static boolean unregister(Context context, Class clazz) {
        boolean result = false;
        if ((context != null) && (clazz != null)) {
            // Both conditions must hold. With two player fragments open, the first one to leave
            // keeps the receiver alive for the other.
            if (isRegistered(clazz) && (getFragmentCount(context) <= 1)) {
                BroadcastReceiver receiver = mReceiverMap.get(clazz);
                mReceiverMap.remove(clazz);
                try {
                    context.unregisterReceiver(receiver);
                    result = true;
                } catch (Exception e) {
                    Log.wtf(e);
                }
            }
        }
        return result;
    }

    private static boolean isRegistered(Class clazz) {
        return (clazz != null) && mReceiverMap.containsKey(clazz);
    }

    private static int getFragmentCount(Context context) {
        // Precondition: the context must be a FragmentActivity, or this cast throws
        // ClassCastException.
        return VideoPlayerFragment.getInstanceCount(((FragmentActivity)context));
    }

}
