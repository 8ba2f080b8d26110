package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native callback interface; the Java callbacks of this kind extend it.
 */
public class IEnforceTFAMasterMessageCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IEnforceTFAMasterMessageCallback(long cPtr, boolean cMemoryOwn) {
    super(IEnforceTFAMasterMessageCallbackSWIGJNI.IEnforceTFAMasterMessageCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IEnforceTFAMasterMessageCallback obj) {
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
        IEnforceTFAMasterMessageCallbackSWIGJNI.delete_IEnforceTFAMasterMessageCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
