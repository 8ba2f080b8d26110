/*
 * Holds the native pointer of a connection-info view model; deleteNative, also run from finalize,
 * frees it only when ownsMemory is set.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class IConnectionInfoViewModel {
  public transient boolean ownsMemory;
  public transient long nativePtr;

  public final synchronized void deleteNative() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        IConnectionInfoViewModelSWIGJNI.delete_IConnectionInfoViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    deleteNative();
  }

}
