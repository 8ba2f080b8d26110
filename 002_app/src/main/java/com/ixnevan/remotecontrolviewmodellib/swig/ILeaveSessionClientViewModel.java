/*
 * ViewModel wrapper that lets a client leave the session through a native view model. onCleared
 * and finalize both release the native object through deleteNative, which frees it only when owned
 * and zeroes nativePtr.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import androidx.lifecycle.ViewModel;

public final class ILeaveSessionClientViewModel extends ViewModel {
  public transient boolean ownsMemory;
  public transient long nativePtr;

  @Override
  public final void onCleared() { deleteNative(); }

  public final synchronized void deleteNative() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        ILeaveSessionClientViewModelSWIGJNI.delete_ILeaveSessionClientViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    deleteNative();
  }

  public final void leaveSession() {
    ILeaveSessionClientViewModelSWIGJNI.ILeaveSessionClientViewModel_leaveSession(nativePtr, this);
  }
}
