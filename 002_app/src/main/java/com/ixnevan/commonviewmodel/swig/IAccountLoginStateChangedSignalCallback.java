package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native callback interface; the Java callbacks of this kind extend it.
 */
public class IAccountLoginStateChangedSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IAccountLoginStateChangedSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IAccountLoginStateChangedSignalCallbackSWIGJNI.IAccountLoginStateChangedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAccountLoginStateChangedSignalCallback obj) {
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
        IAccountLoginStateChangedSignalCallbackSWIGJNI.delete_IAccountLoginStateChangedSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
