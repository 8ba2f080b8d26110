/*
 * Wraps a native callback object that hands MarkerData values to a Java subclass through
 * OnCallback. The no-argument constructor creates the native object and links it back to this
 * instance, so native calls to PerformCallback reach the Java override. The static helpers expose
 * the raw pointer or hand it to a new owner. delete frees the native object only while this
 * wrapper owns it.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

abstract public class ISelectedMarkerDataUpdateSignalCallback extends SignalCallbackBase {
  /**
   * Address of the native object as this class sees it. It becomes 0 once deleted, and getCPtr
   * returns 0 for a null wrapper.
   */
  private transient long swigCPtr;

  public ISelectedMarkerDataUpdateSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own type, while this class keeps the
    // original for getCPtr and delete.
    super(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISelectedMarkerDataUpdateSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ISelectedMarkerDataUpdateSignalCallback obj) {
    if (obj != null) {
      // Hands the pointer to a new owner: the flag is cleared before delete, so delete forgets the
      // address without freeing the native object. A wrapper that does not own its object goes to
      // the error helper instead, and 0 follows only if that helper returns.
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Freeing only when owned avoids releasing memory that this wrapper does not control.
      // Zeroing the pointer afterwards turns repeat calls into no-ops.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.delete_ISelectedMarkerDataUpdateSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  abstract public void OnCallback(MarkerData data);

  public void PerformCallback(MarkerData data) {
    try {
      OnCallback(data);
    } catch (Throwable t) {
      ExceptionLogger.d("ISelectedMarkerDataUpdateSignalCallback", t);
      throw t;
    }
  }

  public ISelectedMarkerDataUpdateSignalCallback() {
    this(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.new_ISelectedMarkerDataUpdateSignalCallback(), true);
    // This call must follow this(...), which sets swigCPtr. It links the new native object to this
    // instance so native invocations are routed to PerformCallback.
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the pointer without freeing the native object.
    swigCMemOwn = false;
    delete();
  }
}
