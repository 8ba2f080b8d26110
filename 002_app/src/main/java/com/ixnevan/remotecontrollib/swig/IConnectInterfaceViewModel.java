/*
 * Holds a native pointer and ownership flag; release deletes the native object once when owned,
 * then zeroes the pointer so later calls do nothing.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IConnectInterfaceViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IConnectInterfaceViewModelSWIGJNI.delete_IConnectInterfaceViewModel(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }
}
