/*
 * Wraps a native device-authentication callback object whose ownership flag lives in
 * SignalCallbackBase. The native object is freed through delete, whether delete is called
 * directly, through swigRelease or from the finalizer. Subclasses receive data in OnCallback.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class DeviceAuthenticationCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public DeviceAuthenticationCallback(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer to its own native part, while this class keeps the
    // original pointer for its own native calls.
    super(DeviceAuthCallbackSWIGJNI.DeviceAuthenticationCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceAuthenticationCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller: clearing the flag before delete makes delete only drop the
   * pointer, so the returned pointer still refers to a live native object; a null argument gives
   * 0.
   */
  public static long swigRelease(DeviceAuthenticationCallback obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      } else {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      }
    }
    return 0;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DeviceAuthCallbackSWIGJNI.delete_DeviceAuthenticationCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public abstract void OnCallback(DeviceAuthenticationData data);
}
