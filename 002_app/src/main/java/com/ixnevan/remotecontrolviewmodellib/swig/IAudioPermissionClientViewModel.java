/*
 * Android ViewModel wrapper around a native audio-permission view model. onCleared and finalize
 * both call deleteNative, which frees the native object only when ownsMemory is set and then
 * zeroes nativePtr so that later calls do nothing.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import androidx.lifecycle.ViewModel;

public final class IAudioPermissionClientViewModel extends ViewModel {
  public transient boolean ownsMemory;
  public transient long nativePtr;

  @Override
  public final void onCleared() { deleteNative(); }

  public final synchronized void deleteNative() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        IAudioPermissionClientViewModelSWIGJNI.delete_IAudioPermissionClientViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    deleteNative();
  }

  public final void onPermissionGranted() {
    IAudioPermissionClientViewModelSWIGJNI.IAudioPermissionClientViewModel_onPermissionGranted(nativePtr, this);
  }
}
