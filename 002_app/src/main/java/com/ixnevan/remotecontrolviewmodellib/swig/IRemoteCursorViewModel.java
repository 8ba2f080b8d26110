/*
 * Holds the address of a native remote-cursor view model. If it owns that object, it deletes it on
 * release or finalization, and afterwards the address reads zero.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class IRemoteCursorViewModel {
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
                IRemoteCursorViewModelSWIGJNI.delete_IRemoteCursorViewModel(pointer);
            }
            this.nativePointer = 0;
        }
    }
}
