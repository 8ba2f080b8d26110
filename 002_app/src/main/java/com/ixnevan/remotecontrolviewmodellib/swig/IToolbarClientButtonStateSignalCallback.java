/*
 * Abstract callback for toolbar button state changes: a subclass implements OnCallback, and the
 * no-arg constructor creates a native counterpart and connects it as a director so native code can
 * call back into Java through PerformCallback.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import app.core.ExceptionLogger;

public abstract class IToolbarClientButtonStateSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IToolbarClientButtonStateSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to the base type, while swigCPtr keeps the derived
    // pointer used for this class's own native calls.
    super(IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IToolbarClientButtonStateSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller: throws if not owned, otherwise clears ownership before
   * delete so the native object survives while the Java side detaches.
   */
  public static long swigRelease(IToolbarClientButtonStateSignalCallback obj) {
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

  public abstract void OnCallback(ButtonId id, ButtonState state);
  public void PerformCallback(ButtonId id, ButtonState state) {
    // Exceptions from OnCallback are logged and then rethrown, so they still reach the native
    // caller.
    try {
    OnCallback(id, state);
  } catch (Throwable tmpEx) {
    ExceptionLogger.d("IToolbarClientButtonStateSignalCallback", tmpEx);
    throw tmpEx;
  }
  }

  public IToolbarClientButtonStateSignalCallback() {
    this(IToolbarClientButtonStateSignalCallbackSWIGJNI.new_IToolbarClientButtonStateSignalCallback(), true);
    // Director connect must follow allocation, because it needs the swigCPtr set by the chained
    // constructor.
    IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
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

}
