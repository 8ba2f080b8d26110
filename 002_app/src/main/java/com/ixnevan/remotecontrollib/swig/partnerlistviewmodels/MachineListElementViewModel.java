package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

/**
 * Proxy for the native view model of one machine in a machine list.
 */
public class MachineListElementViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MachineListElementViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MachineListElementViewModel obj) {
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
        MachineListElementViewModelSWIGJNI.delete_MachineListElementViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
