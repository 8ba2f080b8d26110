package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;

/**
 * Proxy for the native id of a machine in the partner list.
 */
public class MachineId {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MachineId(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MachineId obj) {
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
        MachineIdSWIGJNI.delete_MachineId(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PListDyngateID getPListDyngateID() {
    long cPtr = MachineIdSWIGJNI.MachineId_GetPListDyngateID(swigCPtr, this);
    return (cPtr == 0) ? null : new PListDyngateID(cPtr, true);
  }
}
