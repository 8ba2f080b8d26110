package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native signal callback without a value: the view models call it when their data
 * changed.
 */
public class IGenericSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IGenericSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IGenericSignalCallbackSWIGJNI.IGenericSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGenericSignalCallback obj) {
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
        IGenericSignalCallbackSWIGJNI.delete_IGenericSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
