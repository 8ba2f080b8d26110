package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native signal callback that delivers an int.
 */
public class IIntSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IIntSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IIntSignalCallbackSWIGJNI.IIntSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIntSignalCallback obj) {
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
        IIntSignalCallbackSWIGJNI.delete_IIntSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
