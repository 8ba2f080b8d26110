/*
 * Holds a raw native nearby-devices view model pointer; the ownership flag has no initializer, so
 * release deletes only when it is true, then zeroes the pointer.
 */
package com.ixnevan.remotecontrollib.swig;

public final class INearbyDevicesViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        INearbyDevicesViewModelSWIGJNI.delete_INearbyDevicesViewModel(swigCPtr);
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
