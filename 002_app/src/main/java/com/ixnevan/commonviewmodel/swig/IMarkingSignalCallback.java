package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native callback interface; the Java callbacks of this kind extend it.
 */
public class IMarkingSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IMarkingSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IMarkingSignalCallbackSWIGJNI.IMarkingSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IMarkingSignalCallback obj) {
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
        IMarkingSignalCallbackSWIGJNI.delete_IMarkingSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
