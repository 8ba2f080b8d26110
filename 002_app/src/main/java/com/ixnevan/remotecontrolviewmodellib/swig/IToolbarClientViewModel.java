/*
 * Holds a native toolbar view model address. Release deletes the object only when owned, then
 * zeroes the address so finalize or a second release does nothing.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class IToolbarClientViewModel {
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
                IToolbarClientViewModelSWIGJNI.delete_IToolbarClientViewModel(pointer);
            }
            this.nativePointer = 0;
        }
    }
}
