/*
 * Lets a Java subclass serve as the native String callback. Its no-argument constructor creates
 * and owns a native object, then links it to this instance. PerformCallback calls OnCallback and
 * logs any throwable under the simple class name before rethrowing it. swigReleaseOwnership and
 * swigTakeOwnership flip the Java flag and tell native code the same.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class StringSignalCallbackImpl extends StringSignalCallback {
  private transient long swigCPtr;

  public StringSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(StringSignalCallbackImplSWIGJNI.StringSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public StringSignalCallbackImpl() {
    this(StringSignalCallbackImplSWIGJNI.new_StringSignalCallbackImpl(), true);
    StringSignalCallbackImplSWIGJNI.StringSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

	public static long getCPtr(StringSignalCallbackImpl obj) { return obj == null ? 0 : obj.swigCPtr; }

	public static long swigRelease(StringSignalCallbackImpl obj) {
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

  /**
   * Example: for an owned wrapper, delete frees through delete_StringSignalCallbackImpl and clears
   * the flag, so the StringSignalCallback and SignalCallbackBase deletes only zero their pointers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        StringSignalCallbackImplSWIGJNI.delete_StringSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void PerformCallback(String arg0) {

    try {
    	OnCallback(arg0);
    } catch (Throwable t) {
    	ExceptionLogger.d(getClass().getSimpleName(), t);
      throw t;
    }
  }

	public void swigReleaseOwnership() {
    swigCMemOwn = false;
    StringSignalCallbackImplSWIGJNI.StringSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    StringSignalCallbackImplSWIGJNI.StringSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  /**
   * Clears ownership first, so delete only zeros the pointers and leaves the native object alive.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  
}
