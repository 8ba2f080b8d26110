/*
 * Declares native calls to switch trusted-device notifications on or off and to query
 * IsTfaActivated and IsTrustedDeviceEnabled, plus the native delete.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class ITrustedDevicePreferenceViewModelSWIGJNI {
    public static final native void ITrustedDevicePreferenceViewModelNative_DisableTrustedDeviceNotification(long cPtr, ITrustedDevicePreferenceViewModelNative iTrustedDevicePreferenceViewModelNative);

    public static final native void ITrustedDevicePreferenceViewModelNative_EnableTrustedDeviceNotification(long cPtr, ITrustedDevicePreferenceViewModelNative iTrustedDevicePreferenceViewModelNative);

    /**
     * Both queries return long values, not booleans, so callers decide how to interpret them.
     */
    public static final native long ITrustedDevicePreferenceViewModelNative_IsTfaActivated(long cPtr, ITrustedDevicePreferenceViewModelNative iTrustedDevicePreferenceViewModelNative);

    public static final native long ITrustedDevicePreferenceViewModelNative_IsTrustedDeviceEnabled(long cPtr, ITrustedDevicePreferenceViewModelNative iTrustedDevicePreferenceViewModelNative);

    public static final native void delete_ITrustedDevicePreferenceViewModelNative(long cPtr);
}
