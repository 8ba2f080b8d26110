/*
 * Routes the hardware media buttons to a receiver component through the audio service, and takes
 * the routing back.
 */
package com.calvezo.util;

import android.content.ComponentName;
import android.media.AudioManager;

@SuppressWarnings("deprecation")
public final class MediaButtonHelper {

    private MediaButtonHelper() {
    }

    public static void registerMediaButtonEventReceiverCompat(AudioManager audioManager, ComponentName receiver) {
        audioManager.registerMediaButtonEventReceiver(receiver);
    }

    public static void unregisterMediaButtonEventReceiverCompat(AudioManager audioManager, ComponentName receiver) {
        audioManager.unregisterMediaButtonEventReceiver(receiver);
    }
}
