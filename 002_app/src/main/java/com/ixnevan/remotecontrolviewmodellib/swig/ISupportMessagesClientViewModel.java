/*
 * Android ViewModel wrapper over a native support-messages view model. Callers register
 * integer-signal listeners for the app going to the background and for a lost connection. The
 * native object is freed when the ViewModel is cleared or finalized.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.swigcallbacklib.IntSignalCallback;

import androidx.lifecycle.ViewModel;

public final class ISupportMessagesClientViewModel extends ViewModel {
    public transient long nativePointer;
    public transient boolean ownsNative;

    @Override
    public final void onCleared() {
        release();
    }

    public final synchronized void release() {
        long pointer = this.nativePointer;
        if (pointer != 0) {
            if (this.ownsNative) {
                this.ownsNative = false;
                ISupportMessagesClientViewModelSWIGJNI.delete_ISupportMessagesClientViewModel(pointer);
            }
            this.nativePointer = 0;
        }
    }

    @Override
    public final void finalize() {
        release();
    }

    public final void RegisterForAppInBackground(IntSignalCallback callback) {
        // If release has already run, nativePointer is zero and that zero is what reaches the
        // native call.
        ISupportMessagesClientViewModelSWIGJNI.ISupportMessagesClientViewModel_RegisterForAppInBackground(nativePointer, this, IntSignalCallback.getCPtr(callback), callback);
    }

    public final void RegisterForConnectionLost(IntSignalCallback callback) {
        ISupportMessagesClientViewModelSWIGJNI.ISupportMessagesClientViewModel_RegisterForConnectionLost(nativePointer, this, IntSignalCallback.getCPtr(callback), callback);
    }
}
