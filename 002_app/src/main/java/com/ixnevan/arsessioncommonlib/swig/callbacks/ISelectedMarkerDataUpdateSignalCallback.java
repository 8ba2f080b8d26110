/*
 * Java side of a native signal callback bridged through SWIG: once the no-argument constructor has
 * connected the director, native code calls PerformCallback with a MarkerData, which forwards it
 * to the subclass's OnCallback, logging and rethrowing anything thrown. The instance holds the
 * native pointer, while the ownership flag is inherited. delete, finalize, swigRelease and the
 * ownership methods all work on that same pointer and flag.
 */
package com.ixnevan.arsessioncommonlib.swig.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ExceptionLogger;

public abstract class ISelectedMarkerDataUpdateSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  @SuppressWarnings("deprecation")
  public ISelectedMarkerDataUpdateSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, while swigCPtr keeps the pointer for this type;
    // delete clears this one before calling the base delete.
    super(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISelectedMarkerDataUpdateSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands native ownership to the caller: the flag is cleared before delete, so delete zeroes the
   * pointer without freeing the native object. A null object yields 0.
   */
  public static long swigRelease(ISelectedMarkerDataUpdateSignalCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void PerformCallback(MarkerData data) {
    try {
      OnCallback(data);
    } catch (Throwable ex) {
      // The throwable is rethrown after logging, so the failure is not hidden from the caller.
      ExceptionLogger.d("ISelectedMarkerDataUpdateSignalCallback", ex);
      throw ex;
    }
  }

  @Override
  public synchronized void delete() {
    // After the first call the pointer is 0, so repeated calls free the native object at most
    // once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.delete_ISelectedMarkerDataUpdateSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete detach the pointer without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The native side is told about the ownership change as well as the Java flag.
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_change_ownership(this, swigCPtr, true);
  }

  abstract public void OnCallback(MarkerData marker);

  public ISelectedMarkerDataUpdateSignalCallback() {
    this(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.new_ISelectedMarkerDataUpdateSignalCallback(), true);
    // Connecting needs swigCPtr, which is set only once this() has returned.
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_director_connect(this, swigCPtr, true, true);
  }

}
