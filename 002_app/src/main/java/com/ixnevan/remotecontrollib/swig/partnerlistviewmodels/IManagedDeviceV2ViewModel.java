package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

/**
 * Handle over the native view model of one managed device. The callers pass swigCPtr to the
 * IManagedDeviceV2ViewModelSWIGJNI functions themselves; delete() frees the native object when
 * owned.
 */
public class IManagedDeviceV2ViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IManagedDeviceV2ViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IManagedDeviceV2ViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IManagedDeviceV2ViewModelSWIGJNI.delete_IManagedDeviceV2ViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
