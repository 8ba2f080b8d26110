package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native signal callback that delivers a String.
 */
public class IStringSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IStringSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IStringSignalCallbackSWIGJNI.IStringSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStringSignalCallback obj) {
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
        IStringSignalCallbackSWIGJNI.delete_IStringSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnCallback(String value) {
    IStringSignalCallbackSWIGJNI.IStringSignalCallback_OnCallback(swigCPtr, this, value);
  }
}
