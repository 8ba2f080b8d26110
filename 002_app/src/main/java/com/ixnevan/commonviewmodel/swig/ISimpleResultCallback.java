package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native result callback without a value: success or error.
 */
public class ISimpleResultCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public ISimpleResultCallback(long cPtr, boolean cMemoryOwn) {
    super(ISimpleResultCallbackSWIGJNI.ISimpleResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISimpleResultCallback obj) {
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
        ISimpleResultCallbackSWIGJNI.delete_ISimpleResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
