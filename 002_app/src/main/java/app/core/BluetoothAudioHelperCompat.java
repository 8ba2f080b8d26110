package app.core;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * The pilot session's Bluetooth headset watch below API 31: a headset that connects gets the
 * call's audio over its SCO link; the SCO state broadcasts report to the callback; closing the
 * session window stops the link.
 */
public final class BluetoothAudioHelperCompat implements ActivityIntentListener {
    public final AudioManager audioManager;
    public final HeadsetStateCallback callback;

    public BluetoothAudioHelperCompat(Context context, HeadsetStateCallback callback) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.callback = callback;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return;
        }
        String action = intent.getAction();
        if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action)) {
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR);
            if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                audioManager.setBluetoothScoOn(true);
                this.callback.onHeadsetStateChanged(true);
            } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                audioManager.setBluetoothScoOn(false);
                this.callback.onHeadsetStateChanged(false);
            }
        } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            if (state == BluetoothProfile.STATE_CONNECTED) {
                audioManager.startBluetoothSco();
            } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                audioManager.stopBluetoothSco();
            }
        }
    }

    @Override
    public final void onClosed() {
        if (this.audioManager != null) {
            this.audioManager.stopBluetoothSco();
            this.audioManager.setBluetoothScoOn(false);
        }
    }
}
