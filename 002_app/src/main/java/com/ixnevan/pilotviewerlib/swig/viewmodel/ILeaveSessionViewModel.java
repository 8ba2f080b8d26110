/*
 * Wraps a native view-model pointer. leaveSession forwards to native code with the stored handle,
 * and releaseNative, reached from onCleared or finalize, deletes the native object only when owned
 * and then zeroes the handle.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import app.core.CloseableHolder;

public class ILeaveSessionViewModel extends CloseableHolder {
  public transient boolean owned;
  public transient long nativeHandle;

  public ILeaveSessionViewModel(long nativeHandle, boolean owned) {
    this.owned = owned;
    this.nativeHandle = nativeHandle;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    releaseNative();
  }

  @Override
  public void finalize() { releaseNative(); }

  public synchronized void releaseNative() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        ILeaveSessionViewModelSWIGJNI.delete_ILeaveSessionViewModel(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void leaveSession() {
          // After releaseNative has run, this passes a zero handle to native code.
          ILeaveSessionViewModelSWIGJNI.ILeaveSessionViewModel_leaveSession(nativeHandle, this);
  }
}
