/*
 * Holds a native pointer; release frees it at most once when the ownership flag is set, and
 * finalize repeats release harmlessly.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IDeviceOptionsViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IDeviceOptionsViewModelSWIGJNI.delete_IDeviceOptionsViewModel(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }
}
