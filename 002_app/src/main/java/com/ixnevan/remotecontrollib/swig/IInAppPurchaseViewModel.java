/*
 * Holds a native pointer; synchronized release deletes it only when owned and zeroes it, and
 * finalize reuses release.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IInAppPurchaseViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IInAppPurchaseViewModelSWIGJNI.delete_IInAppPurchaseViewModel(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }
}
