/*
 * Wraps the address of a native quality-settings view model. Release is synchronized, so a
 * finalizer and an explicit call cannot both delete the same object.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class ISessionQualitySettingsViewModel {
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
                ISessionQualitySettingsViewModelSWIGJNI.delete_ISessionQualitySettingsViewModel(pointer);
            }
            this.nativePointer = 0;
        }
    }
}
