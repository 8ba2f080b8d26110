/*
 * Delivers native delivery-abort signals to a Java handler. The no-arg constructor allocates a
 * native callback and registers this object, native calls arrive in PerformCallback as an
 * AbortReason, and PerformCallback forwards to the subclass's OnCallback. delete frees the native
 * object only while owned, then releases the base part.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class IDeliverFileAbortSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IDeliverFileAbortSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDeliverFileAbortSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * If this object does not own its memory, it calls ErrorThrower2 and returns 0 only if that call
   * returns. Otherwise it gives up ownership, clears the address through delete and returns the
   * old address.
   */
  public static long swigRelease(IDeliverFileAbortSignalCallback obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
        return 0;
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IDeliverFileAbortSignalCallbackSWIGJNI.delete_IDeliverFileAbortSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback(AbortReason p0);

  public void PerformCallback(AbortReason p0) {
    try {
      OnCallback(p0);
    } catch (Throwable e_) {
      // Passes the throwable to ExceptionLogger under a fixed tag rather than the runtime class
      // name, then rethrows so the failure still propagates.
      ExceptionLogger.d("IDeliverFileAbortSignalCallback", e_);
      throw e_;
    }
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public IDeliverFileAbortSignalCallback() {
    this(IDeliverFileAbortSignalCallbackSWIGJNI.new_IDeliverFileAbortSignalCallback(), true);
    IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_director_connect(this, swigCPtr, true, true);
  }

}
