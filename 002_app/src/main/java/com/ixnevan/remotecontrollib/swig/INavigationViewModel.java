/*
 * Holds a raw native navigation view model pointer; release deletes the native object only while
 * this wrapper owns it, then zeroes the pointer, and finalization calls release.
 */
package com.ixnevan.remotecontrollib.swig;

public final class INavigationViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        INavigationViewModelSWIGJNI.delete_INavigationViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public final void finalize() {
    release();
  }

}
