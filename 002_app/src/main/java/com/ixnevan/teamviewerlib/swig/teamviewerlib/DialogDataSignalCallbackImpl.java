/*
 * Concrete base that lets a Java subclass handle native dialog signals. The no-arg constructor
 * creates a native object and connects it as a director. Native calls then arrive at
 * PerformCallback, which forwards them to the subclass's OnCallback. Ownership can be switched
 * either way, and delete unwinds three wrapper levels.
 */
package com.ixnevan.teamviewerlib.swig.teamviewerlib;

import app.core.ErrorThrower2;
import app.core.ExceptionLogger;

abstract public class DialogDataSignalCallbackImpl extends DialogDataSignalCallback  {
  private transient long swigCPtr;

  public DialogDataSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(DialogDataSignalCallbackImplSWIGJNI.DialogDataSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DialogDataSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DialogDataSignalCallbackImpl obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwError("Cannot release ownership as memory is not owned");
        return 0;
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Trace for an owned instance: this level calls delete_DialogDataSignalCallbackImpl and clears
   * swigCMemOwn. DialogDataSignalCallback.delete then zeroes its pointer without a second native
   * delete, and SignalCallbackBase.delete runs last.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DialogDataSignalCallbackImplSWIGJNI.delete_DialogDataSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Drops ownership before calling delete, so every level's pointer is cleared but nothing is
   * freed natively.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    DialogDataSignalCallbackImplSWIGJNI.DialogDataSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    DialogDataSignalCallbackImplSWIGJNI.DialogDataSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  /**
   * Passes any throwable to ExceptionLogger.d, tagged with the subclass's simple name. It then
   * rethrows the throwable unchanged, so the failure still propagates.
   */
  public void PerformCallback(DialogData data) {
    try {
      OnCallback(data);
    }
    catch(Throwable e)
    {
      ExceptionLogger.d(getClass().getSimpleName(),e);
      throw e;
    }
  }

  public DialogDataSignalCallbackImpl() {
    this(DialogDataSignalCallbackImplSWIGJNI.new_DialogDataSignalCallbackImpl(), true);
    // Must come after this(...), because it needs the swigCPtr that call stored. It passes true
    // for both mem_own and weak_global.
    DialogDataSignalCallbackImplSWIGJNI.DialogDataSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

}
