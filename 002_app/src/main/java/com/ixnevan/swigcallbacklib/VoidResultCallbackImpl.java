/*
 * Lets a Java subclass serve as the native void result callback. The no-argument constructor
 * creates an owned native object and links it to this instance. PerformError and PerformSuccess
 * each call the matching abstract method, logging any throwable with the simple class name before
 * rethrowing it. Ownership can be released or retaken, and delete frees the native object once.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class VoidResultCallbackImpl extends VoidResultCallback {
  private transient long swigCPtr;

  public VoidResultCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(VoidResultCallbackImplSWIGJNI.VoidResultCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public VoidResultCallbackImpl() {
    this(VoidResultCallbackImplSWIGJNI.new_VoidResultCallbackImpl(), true);
    // Runs after this(...), so swigCPtr already holds the new pointer; both mem_own and
    // weak_global are true.
    VoidResultCallbackImplSWIGJNI.VoidResultCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

	public static long getCPtr(VoidResultCallbackImpl obj) { return obj == null ? 0 : obj.swigCPtr; }

	public static long swigRelease(VoidResultCallbackImpl obj) {
    if (obj != null) {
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

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VoidResultCallbackImplSWIGJNI.delete_VoidResultCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void PerformError() {

    try {
    	OnError();
    } catch (Throwable t) {
    	ExceptionLogger.d(getClass().getSimpleName(), t);
      // The caller still sees the failure. Rethrowing a Throwable compiles because t is
      // effectively final and OnError declares no checked exceptions.
      throw t;
    }
  }

  public void PerformSuccess() {

    try {
    	OnSuccess();
    } catch (Throwable t) {
    	ExceptionLogger.d(getClass().getSimpleName(), t);
      throw t;
    }
  }

	public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VoidResultCallbackImplSWIGJNI.VoidResultCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VoidResultCallbackImplSWIGJNI.VoidResultCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  
}
