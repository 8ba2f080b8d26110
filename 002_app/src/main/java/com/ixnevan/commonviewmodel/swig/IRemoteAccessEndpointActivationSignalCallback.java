package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native callback interface; the Java callbacks of this kind extend it.
 */
public class IRemoteAccessEndpointActivationSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IRemoteAccessEndpointActivationSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IRemoteAccessEndpointActivationSignalCallbackSWIGJNI.IRemoteAccessEndpointActivationSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRemoteAccessEndpointActivationSignalCallback obj) {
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
        IRemoteAccessEndpointActivationSignalCallbackSWIGJNI.delete_IRemoteAccessEndpointActivationSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
