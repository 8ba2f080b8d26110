package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native data of an assist session, handed to PilotSessionDataSignalCallback.
 */
public class PilotSessionData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PilotSessionData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PilotSessionData obj) {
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
        PilotSessionDataSWIGJNI.delete_PilotSessionData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
