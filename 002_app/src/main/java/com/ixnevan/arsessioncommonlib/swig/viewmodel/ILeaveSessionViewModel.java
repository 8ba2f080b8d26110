/*
 * Java holder for a native leave-session view model. leaveSession forwards to the native object,
 * and release frees that object when it is owned, whether triggered by onCleared or by finalize.
 */
package com.ixnevan.arsessioncommonlib.swig.viewmodel;

import app.core.CloseableHolder;

public class ILeaveSessionViewModel extends CloseableHolder {
  public transient boolean cMemOwn;
  public transient long cPtr;

  public ILeaveSessionViewModel(long cPtr, boolean cMemOwn) {
    this.cMemOwn = cMemOwn;
    this.cPtr = cPtr;
  }

  @Override public void onCleared() {
    super.onCleared();
    release();
  }

  public synchronized void release() {
    // Zeroing the pointer means onCleared and finalize together free at most once; a later
    // leaveSession passes 0.
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        ILeaveSessionViewModelSWIGJNI.delete_ILeaveSessionViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * Executes leaving from running session.
   */
  public void leaveSession() {
    ILeaveSessionViewModelSWIGJNI.ILeaveSessionViewModel_leaveSession(cPtr, this);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    release();
  }

}
