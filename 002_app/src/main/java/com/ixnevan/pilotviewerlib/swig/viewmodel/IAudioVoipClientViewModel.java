/*
 * Wraps a native audio VoIP view model by raw handle, exposing the microphone-muted state as an
 * observable boolean and a setter that pushes a new mute value to native code; the native object
 * is freed on clearing or finalization.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

import app.core.CloseableHolder;

public class IAudioVoipClientViewModel extends CloseableHolder {
  public transient long cPtr;
  public transient boolean memOwn;

  public IAudioVoipClientViewModel(long cPtr, boolean memOwn) {
    this.memOwn = memOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    dispose();
  }

  @Override
  public void finalize() {
    dispose();
  }

  // Releases the native object if this wrapper owns it.
  public synchronized void dispose() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        IAudioVoipClientViewModelSWIGJNI.delete_IAudioVoipClientViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public NativeLiveDataBool getMicMuted() {
    // Each call makes a fresh native call and passes the returned handle, with false, to
    // NativeLiveDataBool.newInstance.
    return NativeLiveDataBool.newInstance(IAudioVoipClientViewModelSWIGJNI.IAudioVoipClientViewModel_IsMicMuted(cPtr, this), false);
  }

  public void setMicMuted(boolean mute) {
    IAudioVoipClientViewModelSWIGJNI.IAudioVoipClientViewModel_SetMicMuted(cPtr, this, mute);
  }

}
