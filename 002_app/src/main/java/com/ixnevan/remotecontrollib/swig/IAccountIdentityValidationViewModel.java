/*
 * Owns one native pointer and frees it at most once, either through an explicit release or when
 * finalize runs, by zeroing the pointer after use.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IAccountIdentityValidationViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IAccountIdentityValidationViewModelSWIGJNI.delete_IAccountIdentityValidationViewModel(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }
}
