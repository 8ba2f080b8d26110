package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native callback interface; the Java callbacks of this kind extend it.
 */
public class IPresenterHandoverSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IPresenterHandoverSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IPresenterHandoverSignalCallbackSWIGJNI.IPresenterHandoverSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPresenterHandoverSignalCallback obj) {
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
        IPresenterHandoverSignalCallbackSWIGJNI.delete_IPresenterHandoverSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
