/*
 * ViewModel wrapper for a native VoIP audio view model that exposes the microphone-muted live
 * data. onCleared and finalize both route to deleteNative, so whichever runs first releases the
 * native object.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

import androidx.lifecycle.ViewModel;

public final class IAudioVoipClientViewModel extends ViewModel {
  public transient boolean ownsMemory;
  public transient long nativePtr;

  @Override
  public final void onCleared() { deleteNative(); }

  /**
   * Synchronized so that a clear on one thread and the finalizer on another cannot both pass the
   * ownership check and free the native object twice.
   */
  public final synchronized void deleteNative() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        IAudioVoipClientViewModelSWIGJNI.delete_IAudioVoipClientViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    deleteNative();
  }

  /**
   * Live data of the microphone's muted state; the core owns the value.
   */
  public final NativeLiveDataBool IsMicMuted() {
    return NativeLiveDataBool.newInstance(IAudioVoipClientViewModelSWIGJNI.IAudioVoipClientViewModel_IsMicMuted(nativePtr, this), false);
  }
}
