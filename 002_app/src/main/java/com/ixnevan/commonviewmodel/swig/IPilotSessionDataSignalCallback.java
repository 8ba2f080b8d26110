package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native callback interface; the Java callbacks of this kind extend it.
 */
public class IPilotSessionDataSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IPilotSessionDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IPilotSessionDataSignalCallbackSWIGJNI.IPilotSessionDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPilotSessionDataSignalCallback obj) {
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
        IPilotSessionDataSignalCallbackSWIGJNI.delete_IPilotSessionDataSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
