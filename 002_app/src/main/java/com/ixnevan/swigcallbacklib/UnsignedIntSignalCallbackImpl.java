/*
 * Lets a Java subclass act as the native callback for UnsignedIntSignalCallback values.
 * Construction without arguments creates an owned native object and connects it back to this
 * instance. PerformCallback then calls OnCallback, logs any throwable with ExceptionLogger.d and
 * rethrows it. The ownership methods keep the Java flag and the native side in step.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class UnsignedIntSignalCallbackImpl extends UnsignedIntSignalCallback {
  private transient long swigCPtr;

  /**
   * Wraps an existing pointer: the superclass receives the upcast pointer, and this level's
   * swigCPtr is only set after super returns.
   */
  public UnsignedIntSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(UnsignedIntSignalCallbackImplSWIGJNI.UnsignedIntSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public UnsignedIntSignalCallbackImpl() {
    this(UnsignedIntSignalCallbackImplSWIGJNI.new_UnsignedIntSignalCallbackImpl(), true);
    UnsignedIntSignalCallbackImplSWIGJNI.UnsignedIntSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

	public static long getCPtr(UnsignedIntSignalCallbackImpl obj) { return obj == null ? 0 : obj.swigCPtr; }

	public static long swigRelease(UnsignedIntSignalCallbackImpl obj) {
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
        UnsignedIntSignalCallbackImplSWIGJNI.delete_UnsignedIntSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void PerformCallback(long value) {

    try {
    	OnCallback(value);
    } catch (Throwable t) {
    	ExceptionLogger.d(getClass().getSimpleName(), t);
      throw t;
    }
  }

	public void swigReleaseOwnership() {
    swigCMemOwn = false;
    UnsignedIntSignalCallbackImplSWIGJNI.UnsignedIntSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    UnsignedIntSignalCallbackImplSWIGJNI.UnsignedIntSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  /**
   * Marks the native object as not owned before delete, so delete zeros every level's pointer
   * without any native free.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  
}
