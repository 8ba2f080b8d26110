/*
 * Holds a native leave-session view model pointer and frees it when the holder is cleared or
 * finalized, whichever comes first.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import app.core.CloseableHolder;

public final class LeaveSessionViewModelNative extends CloseableHolder {
    public transient boolean ownsNative;
    public transient long nativeHandle;

    @Override
    public final void onCleared() {
        disposeNative();
    }

    /**
     * Synchronized and idempotent: the first call deletes the native object if it is owned and
     * zeros the handle, so the later path sees 0 and does nothing.
     */
    public final synchronized void disposeNative() {
        if (nativeHandle != 0L) {
            if (ownsNative) {
                ownsNative = false;
                ILeaveSessionViewModelSWIGJNI.delete_LeaveSessionViewModelNative(nativeHandle);
            }
            nativeHandle = 0L;
        }
    }

    @Override
    public final void finalize() {
        disposeNative();
    }
}
