/*
 * ViewModel wrapper for a native picture-taking client view model. It registers a listener for the
 * picture response and releases the native object when cleared or finalized.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import androidx.lifecycle.ViewModel;

public final class ITakePictureClientViewModel extends ViewModel {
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
                ITakePictureClientViewModelSWIGJNI.delete_ITakePictureClientViewModel(pointer);
            }
            this.nativePointer = 0;
        }
    }

    @Override
    public final void finalize() {
        release();
    }

    public final void RegisterOnTakePictureResponse(TakePictureResponseSignalCallback callback) {
        // Hands over the listener's native address and the listener object. If release has already
        // run, the zero nativePointer is passed through unchanged.
        ITakePictureClientViewModelSWIGJNI.ITakePictureClientViewModel_RegisterOnTakePictureResponse(nativePointer, this, TakePictureResponseSignalCallback.getCPtr(callback), callback);
    }
}
