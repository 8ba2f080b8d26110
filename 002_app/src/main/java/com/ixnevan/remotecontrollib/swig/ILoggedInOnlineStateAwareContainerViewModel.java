/*
 * Holds a native pointer; synchronized release deletes the native object only if owned, then
 * zeroes the pointer so finalize cannot free it again.
 */
package com.ixnevan.remotecontrollib.swig;

public final class ILoggedInOnlineStateAwareContainerViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILoggedInOnlineStateAwareContainerViewModelSWIGJNI.delete_ILoggedInOnlineStateAwareContainerViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }
}
