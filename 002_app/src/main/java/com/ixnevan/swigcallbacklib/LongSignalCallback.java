/*
 * Wraps a native callback object whose value reaches Java subclasses through the abstract
 * OnCallback(long). This level stores its own pointer and passes the upcast pointer to
 * SignalCallbackBase, and delete releases this level before the base.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ErrorThrower2;

public abstract class LongSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public LongSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(LongSignalCallbackSWIGJNI.LongSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

	public static long getCPtr(LongSignalCallback obj) { return obj == null ? 0 : obj.swigCPtr; }

	/**
	 * Returns the pointer for the caller to own. Clearing the flag first makes delete zero the
	 * fields without freeing anything, and null gives 0.
	 */
	public static long swigRelease(LongSignalCallback obj) {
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
        LongSignalCallbackSWIGJNI.delete_LongSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback(long value);
}
