package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native callback interface; the Java callbacks of this kind extend it.
 */
public class IStorageManagerTransferDataSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IStorageManagerTransferDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IStorageManagerTransferDataSignalCallbackSWIGJNI.IStorageManagerTransferDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStorageManagerTransferDataSignalCallback obj) {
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
        IStorageManagerTransferDataSignalCallbackSWIGJNI.delete_IStorageManagerTransferDataSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
