/*
 * Holds a native audio-permission view model by raw handle, forwards the permission-granted event
 * to native code, and frees the native object when the holder is cleared or collected.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import app.core.CloseableHolder;

public class IAudioPermissionClientViewModel extends CloseableHolder {
  public transient long cPtr;
  public transient boolean memOwn;

  public IAudioPermissionClientViewModel(long cPtr, boolean memOwn) {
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
        IAudioPermissionClientViewModelSWIGJNI.delete_IAudioPermissionClientViewModel(cPtr);
      }
      // Zeroing the handle even for a non-owned object makes any later dispose call a no-op.
      cPtr = 0;
    }
  }

  public void onPermissionGranted() {
    IAudioPermissionClientViewModelSWIGJNI.IAudioPermissionClientViewModel_onPermissionGranted(cPtr, this);
  }

}
