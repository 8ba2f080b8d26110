/*
 * Director base for color callbacks that native code can call back into Java. Constructing it
 * creates a native counterpart and connects it to this object. Native calls arrive at
 * PerformCallback, which runs OnCallback and logs any failure. The ownership methods keep the Java
 * flag and the native side in step.
 */
package com.ixnevan.pilot.toolbar.swig.callbacks;

import app.core.ExceptionLogger;

public abstract class MyColorSignalCallbackImpl extends MyColorSignalCallback {
  public transient long swigCPtr;

  public MyColorSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(MyColorSignalCallbackImplSWIGJNI.MyColorSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MyColorSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Any Throwable is logged under this class's simple name and rethrown, so the native caller
   * still receives the failure.
   */
  public void PerformCallback(ParticipantColor color) {
    try {
      OnCallback(color);
    } catch (Throwable e) {
      ExceptionLogger.error(MyColorSignalCallbackImpl.class.getSimpleName(), e);
      throw e;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // swigCMemOwn is the single inherited flag, so once it is cleared here the parent's delete
    // only zeroes its own pointer and does not free the object again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MyColorSignalCallbackImplSWIGJNI.delete_MyColorSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // With ownership dropped first, delete frees nothing natively and only clears the Java-side
    // pointers.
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
    // Connecting needs swigCPtr, which the delegated constructor has just set; the native object
    // starts out owned by Java.
    MyColorSignalCallbackImplSWIGJNI.MyColorSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

}
