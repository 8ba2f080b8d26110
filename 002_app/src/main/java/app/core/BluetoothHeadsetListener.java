/*
 * Receives Bluetooth profile-proxy callbacks and passes a headset proxy to one of two helper
 * kinds, chosen by the kind byte. Kind 0 always stores the HEADSET proxy on a HeadsetAudioHelper
 * and calls onHeadsetConnected when devices are connected. Any other kind logs the
 * connected-device count, then stores the proxy on an InternalBluetoothAudioHelper and calls
 * connectHeadset, but only for HEADSET with devices present. Disconnection changes nothing.
 */
package app.core;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

import java.util.Collection;

public final class BluetoothHeadsetListener implements BluetoothProfile.ServiceListener {
    /**
     * Value 0 casts helper to HeadsetAudioHelper and any other value casts it to
     * InternalBluetoothAudioHelper, so a helper of the wrong type throws ClassCastException in
     * onServiceConnected.
     */
    public final byte kind;
    public final BluetoothAudioHelper helper;

    public BluetoothHeadsetListener(BluetoothAudioHelper helper, byte kind) {
        this.kind = kind;
        this.helper = helper;
    }

    private final void ignore(int profileType) {}

    private final void skip(int profileType) {}

    @Override
    public final void onServiceConnected(int profileType, BluetoothProfile profile) {
        byte kind = this.kind;
        BluetoothAudioHelper helper = this.helper;
        switch (kind) {
            case 0:
                {
                    HeadsetAudioHelper headsetHelper = (HeadsetAudioHelper) helper;
                    // getClass() makes a null profile throw NullPointerException before any cast
                    // or field write.
                    profile.getClass();
                    // 1 is BluetoothProfile.HEADSET
                    if (profileType == 1) {
                        BluetoothHeadset headset = (BluetoothHeadset) profile;
                        // Kind 0 stores the proxy even when no device is connected, while the
                        // other kind stores it only when the list is non-empty.
                        headsetHelper.headset = headset;
                        Collection connectedDevices = headset.getConnectedDevices();
                        connectedDevices.getClass();
                        if (!connectedDevices.isEmpty()) {
                            headsetHelper.onHeadsetConnected();
                        }
                    }
                    return;
                }
            default:
                {
                    profile.getClass();
                    // The log runs before the profile-type check, so proxies of every profile are
                    // counted here.
                    AppLog.log("BTAudioHelperInternalL",
                            "onServiceConnected proxy.connectedDevices.size:" + profile.getConnectedDevices().size());
                    // 1 is BluetoothProfile.HEADSET
                    if (profileType == 1) {
                        Collection connectedDevices = profile.getConnectedDevices();
                        connectedDevices.getClass();
                        if (!connectedDevices.isEmpty()) {
                            InternalBluetoothAudioHelper internalHelper = (InternalBluetoothAudioHelper) helper;
                            internalHelper.headset = (BluetoothHeadset) profile;
                            internalHelper.connectHeadset();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onServiceDisconnected(int profileType) {
        // No helper field is reset here, so a stored headset proxy stays on the helper after
        // disconnection.
        byte kind = this.kind;
    }
}
