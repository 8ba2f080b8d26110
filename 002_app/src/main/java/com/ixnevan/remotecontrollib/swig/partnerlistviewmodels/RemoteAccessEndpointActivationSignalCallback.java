/*
 * Abstract Java base for a native endpoint-activation callback, built on SignalCallbackBase. It
 * keeps its own native address alongside the upcast one handed to the base, and subclasses
 * implement OnCallback to receive an EndpointActivationResponseCode. Ownership follows
 * swigCMemOwn: delete frees the native object only while owned, and swigRelease hands the address
 * over to a new owner.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class RemoteAccessEndpointActivationSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public RemoteAccessEndpointActivationSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted by SWIGUpcast to the base-type part of the
    // native object, while swigCPtr keeps the unconverted one for this class's own native calls.
    super(RemoteAccessEndpointActivationSignalCallbackSWIGJNI.RemoteAccessEndpointActivationSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(RemoteAccessEndpointActivationSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns 0 for null. For an object that does not own its memory, it reports a runtime error
   * through ErrorThrower2 and returns 0.
   */
  public static long swigRelease(RemoteAccessEndpointActivationSignalCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
        return 0;
      }
      ptr = obj.swigCPtr;
      // Clearing ownership before delete keeps delete from freeing the native object, so only the
      // Java pointers are zeroed and the caller becomes owner of the returned address.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RemoteAccessEndpointActivationSignalCallbackSWIGJNI.delete_RemoteAccessEndpointActivationSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs whether or not anything was freed, so the base class also drops its pointer.
    super.delete();
  }

  public abstract void OnCallback(EndpointActivationResponseCode errorcode);

}
