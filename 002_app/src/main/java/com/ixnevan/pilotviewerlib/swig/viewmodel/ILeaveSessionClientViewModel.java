/*
 * Wraps a native leave-session view model by raw handle and forwards a single leave request to it.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import app.core.CloseableHolder;

public class ILeaveSessionClientViewModel extends CloseableHolder {
  public transient long cPtr;
  public transient boolean memOwn;

  public ILeaveSessionClientViewModel(long cPtr, boolean memOwn) {
    this.memOwn = memOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void onCleared() {
    // The parent's own clearing runs first, and only then is the native object released.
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
        ILeaveSessionClientViewModelSWIGJNI.delete_ILeaveSessionClientViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public void leaveSession() {
    // The wrapper itself is passed alongside its handle, so it stays reachable and finalize cannot
    // free the native object while the call runs.
    ILeaveSessionClientViewModelSWIGJNI.ILeaveSessionClientViewModel_leaveSession(cPtr, this);
  }

}
