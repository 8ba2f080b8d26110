/*
 * ViewModel wrapper for a native video stream client view model. It registers a render-request
 * listener and frees the native object when cleared or finalized, whichever runs first.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import androidx.lifecycle.ViewModel;

public final class IVideoStreamClientViewModel extends ViewModel {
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
                IVideoStreamClientViewModelSWIGJNI.delete_IVideoStreamClientViewModel(pointer);
            }
            this.nativePointer = 0;
        }
    }

    @Override
    public final void finalize() {
        release();
    }

    public final void RegisterForRequestRender(VoidSignalCallback callback) {
        // Passes the listener's native address and the listener itself. After release, the zero
        // nativePointer is passed through unchanged.
        IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_RegisterForRequestRender(nativePointer, this, VoidSignalCallback.getCPtr(callback), callback);
    }
}
