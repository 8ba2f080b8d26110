package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native data of a presenter handover, handed to PresenterHandoverSignalCallback.
 */
public class PresenterHandoverData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PresenterHandoverData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PresenterHandoverData obj) {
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
        PresenterHandoverDataSWIGJNI.delete_PresenterHandoverData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
