package app.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.media.AudioManager;

/**
 * The pilot session's Bluetooth headset watch from API 31 on: the headset profile's proxy
 * (HeadsetProfileListener hands it in) and the headset connection broadcasts
 * (ActivityIntentReceiver) report to the callback; closing the session window releases the proxy
 * and the call's audio device. It is BluetoothHeadsetListener kind 0's HeadsetAudioHelper (the
 * activity's file names it ConnectState, which is the Connect tab's class).
 */
public final class HeadsetAudioHelper implements ActivityIntentListener {
    public HeadsetStateCallback callback;
    public AudioManager audioManager;
    public BluetoothManager bluetoothManager;
    public BluetoothHeadset headset;

    /** The proxy found a connected headset. */
    public final void onHeadsetConnected() {
        this.callback.onHeadsetStateChanged(true);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        if (!BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
        if (state == BluetoothProfile.STATE_CONNECTED) {
            this.callback.onHeadsetStateChanged(true);
        } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
            this.callback.onHeadsetStateChanged(false);
        }
    }

    @Override
    public final void onClosed() {
        BluetoothHeadset headset = this.headset;
        if (headset != null) {
            BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
            if (adapter != null) {
                adapter.closeProfileProxy(BluetoothProfile.HEADSET, headset);
            }
            this.headset = null;
        }
        if (this.audioManager != null) {
            this.audioManager.clearCommunicationDevice();
        }
    }
}
