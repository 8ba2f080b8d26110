/*
 * Holds the address of a native trusted-device request view model. Release and finalize free it at
 * most once, and only when this wrapper owns it.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class ITrustedDeviceRequestViewModelNative {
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
                ITrustedDeviceRequestViewModelSWIGJNI.delete_ITrustedDeviceRequestViewModelNative(pointer);
            }
            this.nativePointer = 0;
        }
    }
}
