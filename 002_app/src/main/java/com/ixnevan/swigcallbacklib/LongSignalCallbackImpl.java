/*
 * Lets a Java subclass serve as the native long callback: the no-argument constructor creates an
 * owned native object and connects it back to this instance, and PerformCallback runs OnCallback,
 * logging any throwable before rethrowing it. The ownership flags can be switched later.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class LongSignalCallbackImpl extends LongSignalCallback {
  private transient long swigCPtr;

  public LongSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(LongSignalCallbackImplSWIGJNI.LongSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public LongSignalCallbackImpl() {
    this(LongSignalCallbackImplSWIGJNI.new_LongSignalCallbackImpl(), true);
    // Must follow this(...), since swigCPtr is only set once the chained constructor returns;
    // mem_own and weak_global are both passed as true.
    LongSignalCallbackImplSWIGJNI.LongSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

	public static long getCPtr(LongSignalCallbackImpl obj) { return obj == null ? 0 : obj.swigCPtr; }

	public static long swigRelease(LongSignalCallbackImpl obj) {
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
        LongSignalCallbackImplSWIGJNI.delete_LongSignalCallbackImpl(swigCPtr);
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
      // Rethrows the same throwable. This compiles without a throws clause because t is
      // effectively final and OnCallback declares no checked exceptions.
      throw t;
    }
  }

	public void swigReleaseOwnership() {
    swigCMemOwn = false;
    LongSignalCallbackImplSWIGJNI.LongSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LongSignalCallbackImplSWIGJNI.LongSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  
}
