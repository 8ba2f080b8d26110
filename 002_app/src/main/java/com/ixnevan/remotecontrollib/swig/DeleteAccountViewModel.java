/*
 * Wraps a native object on top of AccountViewModelBase, adding a second pointer that release frees
 * when owned before the parent releases the base pointer.
 */
package com.ixnevan.remotecontrollib.swig;

public final class DeleteAccountViewModel extends AccountViewModelBase {
  public transient long derivedNativePtr;
  public transient boolean swigCMemOwn;

  @Override
  public final synchronized void release() {
    if (this.derivedNativePtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        DeleteAccountViewModelSWIGJNI.delete_DeleteAccountViewModel(this.derivedNativePtr);
      }
      this.derivedNativePtr = 0;
    }
    // The parent runs on every call, so the base part is released even when this class owned
    // nothing.
    super.release();
  }

  @Override
  public final void finalize() {
    release();
  }

  public DeleteAccountViewModel(long cPtr) {
    super(cPtr);
  }
}
