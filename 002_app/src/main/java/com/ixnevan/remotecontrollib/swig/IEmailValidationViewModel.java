/*
 * Wraps a native pointer; release deletes it when owned and zeroes it, so a second release or the
 * finalizer does nothing more.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IEmailValidationViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IEmailValidationViewModelSWIGJNI.delete_IEmailValidationViewModel(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }
}
