package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

/**
 * Proxy for the native list of machines of a contact.
 */
public class MachineListViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MachineListViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MachineListViewModel obj) {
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
        MachineListViewModelSWIGJNI.delete_MachineListViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The machine at the index of the list (the caller owns the wrapper).
   */
  public MachineId getMachineId(long index) {
    long cPtr = MachineListViewModelSWIGJNI.MachineListViewModel_GetMachineId(swigCPtr, this, index);
    return (cPtr == 0) ? null : new MachineId(cPtr, true);
  }
}
