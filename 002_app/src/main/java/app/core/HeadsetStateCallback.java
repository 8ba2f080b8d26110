package app.core;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;

/**
 * Routes the pilot session's call audio when a Bluetooth headset comes or goes (the headset
 * helpers of PilotSessionActivity.setupBluetooth report to it): to the headset while one is
 * connected, back to the loudspeaker (AudioRoutes.routeToSpeaker, as at the session's start) when
 * it is gone.
 */
public final class HeadsetStateCallback {
    public final PilotSessionActivity activity;

    public HeadsetStateCallback(PilotSessionActivity activity) {
        this.activity = activity;
    }

    public final void onHeadsetStateChanged(boolean connected) {
        AudioManager audioManager = (AudioManager) this.activity.getSystemService("audio");
        if (audioManager == null) {
            return;
        }
        if (!connected) {
            AudioRoutes.routeToSpeaker(audioManager);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AudioDeviceInfo headset = AudioRoutes.getCommunicationDevice(audioManager);
            if (headset != null) {
                audioManager.setCommunicationDevice(headset);
            }
        } else {
            // Below API 31 the headset's SCO link carries the call (BluetoothAudioHelperCompat).
            audioManager.setSpeakerphoneOn(false);
        }
    }
}
