/*
 * Wraps a native QR-code assignment client by its address and frees it once, on release or
 * finalization, but only if this wrapper owns it.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class IQRCodeMDV2AssignmentViewModelClient {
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
                // Ownership is cleared before the delete, so a repeated call cannot free the
                // object twice.
                this.ownsNative = false;
                IQRCodeMDV2AssignmentViewModelClientSWIGJNI.delete_IQRCodeMDV2AssignmentViewModelClient(pointer);
            }
            this.nativePointer = 0;
        }
    }
}
