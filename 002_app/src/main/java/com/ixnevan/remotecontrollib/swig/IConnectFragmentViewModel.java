/*
 * Wraps a native pointer; release, which finalize also runs, frees it only when owned, and a zero
 * pointer makes later calls no-ops.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IConnectFragmentViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IConnectFragmentViewModelSWIGJNI.delete_IConnectFragmentViewModel(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }
}
