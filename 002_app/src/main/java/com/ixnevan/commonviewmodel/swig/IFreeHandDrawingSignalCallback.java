package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native callback interface; the Java callbacks of this kind extend it.
 */
public class IFreeHandDrawingSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IFreeHandDrawingSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IFreeHandDrawingSignalCallbackSWIGJNI.IFreeHandDrawingSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFreeHandDrawingSignalCallback obj) {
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
        IFreeHandDrawingSignalCallbackSWIGJNI.delete_IFreeHandDrawingSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
