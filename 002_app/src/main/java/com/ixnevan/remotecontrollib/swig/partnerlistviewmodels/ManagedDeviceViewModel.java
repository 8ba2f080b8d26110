package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

/**
 * Proxy for the native view model of one managed device (older generation).
 */
public class ManagedDeviceViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ManagedDeviceViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public ManagedDeviceViewModel(long cPtr) {
    this(cPtr, true);
  }

  public static long getCPtr(ManagedDeviceViewModel obj) {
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
        ManagedDeviceViewModelSWIGJNI.delete_ManagedDeviceViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
