/*
 * Wraps a native pointer; release frees it once when owned, then zeroes it, making later release
 * or finalize calls no-ops.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IInputMethodViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IInputMethodViewModelSWIGJNI.delete_IInputMethodViewModel(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }
}
