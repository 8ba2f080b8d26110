package com.ixnevan.commonviewmodel.swig;

/**
 * The data of a marking (AR marker) received from the partner's session, handed to MarkingSignalCallback.OnCallback.
 */
public class MarkingDataAR {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MarkingDataAR(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MarkingDataAR obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MarkingSignalCallbackSWIGJNI.delete_MarkingDataAR(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
