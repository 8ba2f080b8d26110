/*
 * Wraps a native trusted-device preference view model by address. Release frees the object only if
 * ownsNative is set, which defaults to false, and always leaves the address at zero.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class ITrustedDevicePreferenceViewModelNative {
    public transient long nativePointer;
    public transient boolean ownsNative;

    @Override
    public final void finalize() {
        release();
    }

    public final synchronized void release() {
        long pointer = this.nativePointer;
        if (pointer != 0) {
            if (this.ownsNative) {
                this.ownsNative = false;
                ITrustedDevicePreferenceViewModelSWIGJNI.delete_ITrustedDevicePreferenceViewModelNative(pointer);
            }
            this.nativePointer = 0;
        }
    }
}
