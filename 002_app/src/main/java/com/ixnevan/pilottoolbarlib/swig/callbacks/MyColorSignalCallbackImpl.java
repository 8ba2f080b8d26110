/*
 * Callback that subclasses implement and that native code can call: the no-argument constructor
 * creates a native object and connects this instance to it, PerformCallback runs OnCallback and
 * logs any throwable before rethrowing it, and the ownership methods decide whether Java or native
 * code frees the native object.
 */
package com.ixnevan.pilottoolbarlib.swig.callbacks;

import app.core.ExceptionLogger;

public abstract class MyColorSignalCallbackImpl extends MyColorSignalCallback {
  private transient long swigCPtr;

  public MyColorSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(MyColorSignalCallbackImplSWIGJNI.MyColorSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MyColorSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void PerformCallback(ParticipantColor val) {
    try {
      OnCallback(val);
    } catch (Throwable e) {
      // Log the failure under the concrete callback's name, then propagate it
      ExceptionLogger.d(getClass().getSimpleName(), e);
      throw e;
    }
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MyColorSignalCallbackImplSWIGJNI.delete_MyColorSignalCallbackImpl(swigCPtr);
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
   * Clears ownership before delete, so the native object is not freed from Java; only the pointers
   * are zeroed, here and again in the superclass.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MyColorSignalCallbackImplSWIGJNI.MyColorSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MyColorSignalCallbackImplSWIGJNI.MyColorSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public MyColorSignalCallbackImpl() {
    this(MyColorSignalCallbackImplSWIGJNI.new_MyColorSignalCallbackImpl(), true);
    // Runs after this() has stored swigCPtr, because the connect call needs the pointer of the
    // newly created native object.
    MyColorSignalCallbackImplSWIGJNI.MyColorSignalCallbackImpl_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
