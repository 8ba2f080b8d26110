package com.ixnevan.commonviewmodel.swig;

/**
 * The root of this module's signal callbacks. It holds the native pointer and the ownership flag,
 * which subclasses change directly.
 */
public class SignalCallbackBase {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public SignalCallbackBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SignalCallbackBase obj) {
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
        SignalCallbackBaseSWIGJNI.delete_SignalCallbackBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Detaches this callback from the signal it was registered for; the native object stays until
   * delete.
   */
  public void disconnect() {
    SignalCallbackBaseSWIGJNI.SignalCallbackBase_Disconnect(swigCPtr, this);
  }
}
