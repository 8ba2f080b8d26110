package com.ixnevan.commonviewmodel.swig;

/**
 * The data of a free-hand drawing element (stroke) received from the partner's AR session, handed to FreeHandDrawingSignalCallback.OnCallback.
 */
public class FreeHandDrawingData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public FreeHandDrawingData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FreeHandDrawingData obj) {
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
        FreeHandDrawingSignalCallbackSWIGJNI.delete_FreeHandDrawingData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
