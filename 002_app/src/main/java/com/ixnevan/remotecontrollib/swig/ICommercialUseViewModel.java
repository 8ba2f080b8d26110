/*
 * Holds a native pointer; release clears the ownership flag before deleting, and zeroes the
 * pointer, so repeated or finalizer-driven calls cannot free twice.
 */
package com.ixnevan.remotecontrollib.swig;

public final class ICommercialUseViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        ICommercialUseViewModelSWIGJNI.delete_ICommercialUseViewModel(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }
}
