/*
 * Wraps a native view-model pointer. leaveSession passes the stored pointer and this wrapper to a
 * native call. release deletes the native object only when this wrapper owns it, and runs from
 * onCleared or finalize.
 */
package com.ixnevan.arsessioncommonlib.swig.viewmodel;

import app.core.CloseableHolder;

public class LeaveSessionViewModelNative extends CloseableHolder {
    public transient long nativePtr;
    public transient boolean owned;

    public LeaveSessionViewModelNative(long cPtr, boolean cMemoryOwn) {
        owned = cMemoryOwn;
        nativePtr = cPtr;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        release();
    }

    public synchronized void release() {
        if ( nativePtr != 0) {
            if (owned) {
                // Ownership is cleared before the delete and the pointer is zeroed afterwards, so
                // any later release call does nothing.
                owned = false;
                ILeaveSessionViewModelSWIGJNI.delete_LeaveSessionViewModelNative(nativePtr);
            }
            nativePtr = 0;
        }
    }

    public void leaveSession() {
        ILeaveSessionViewModelSWIGJNI.LeaveSessionViewModelNative_leaveSession(nativePtr, this);
    }

    @Override
    public void finalize() {
        release();
    }

}
