package app.core;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

import java.util.Collection;

/**
 * Hands the headset profile's proxy to the pilot session's HeadsetAudioHelper and reports a headset
 * already connected. The role of the R8-merged BluetoothHeadsetListener kind 0, written beside it
 * with the same body (the merged class keeps its kinds).
 */
public final class HeadsetProfileListener implements BluetoothProfile.ServiceListener {
    public final HeadsetAudioHelper helper;

    public HeadsetProfileListener(HeadsetAudioHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onServiceConnected(int profileType, BluetoothProfile profile) {
        profile.getClass();
        // 1 is BluetoothProfile.HEADSET
        if (profileType == 1) {
            BluetoothHeadset headset = (BluetoothHeadset) profile;
            // The proxy is stored even when no device is connected. onHeadsetConnected runs only
            // when at least one device is connected.
            this.helper.headset = headset;
            Collection connectedDevices = headset.getConnectedDevices();
            connectedDevices.getClass();
            if (!connectedDevices.isEmpty()) {
                this.helper.onHeadsetConnected();
            }
        }
    }

    @Override
    public final void onServiceDisconnected(int profileType) {
    }
}
