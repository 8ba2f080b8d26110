/*
 * Abstract director callback for toolbar button-state changes. Subclasses implement OnCallback;
 * native code calls in through PerformCallback with a button id and state. The default constructor
 * creates a native counterpart and connects it to this object. The ownership methods hand that
 * counterpart between the Java and native sides, keeping the Java flag in step.
 */
package com.ixnevan.pilot.viewer.swig.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import app.core.ExceptionLogger;

public abstract class IToolbarClientButtonStateSignalCallback extends SignalCallbackBase {
  public transient long swigCPtr;

  public IToolbarClientButtonStateSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IToolbarClientButtonStateSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public abstract void OnCallback(ButtonId id, ButtonState state);

  /**
   * Logs any Throwable under a fixed tag and rethrows it so the failure still reaches the native
   * caller.
   */
  public void PerformCallback(ButtonId id, ButtonState state) {
    try {
      OnCallback(id, state);
    } catch (Throwable e) {
      ExceptionLogger.error("IToolbarClientButtonStateSignalCallback", e);
      throw e;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IToolbarClientButtonStateSignalCallbackSWIGJNI.delete_IToolbarClientButtonStateSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // Dropping ownership before delete means the native object is not freed here; only the
    // Java-side pointers are cleared.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public IToolbarClientButtonStateSignalCallback() {
    this(IToolbarClientButtonStateSignalCallbackSWIGJNI.new_IToolbarClientButtonStateSignalCallback(), true);
    // Connecting needs swigCPtr, which the delegated constructor has just set; the native object
    // starts out owned by Java.
    IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_director_connect(this, swigCPtr, true, true);
  }

}
