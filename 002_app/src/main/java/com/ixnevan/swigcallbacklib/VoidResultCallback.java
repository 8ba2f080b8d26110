/*
 * Wraps a native result callback with two outcomes, delivered to subclasses through the abstract
 * OnError and OnSuccess. It can only wrap an existing pointer, since no constructor here creates a
 * native object. delete frees this level when owned, then calls the base delete.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ErrorThrower2;

public abstract class VoidResultCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public VoidResultCallback(long cPtr, boolean cMemoryOwn) {
    super(VoidResultCallbackSWIGJNI.VoidResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

	/**
	 * Returns 0 for null; otherwise returns this level's pointer, which is kept separately from
	 * the base's upcast pointer.
	 */
	public static long getCPtr(VoidResultCallback obj) { return obj == null ? 0 : obj.swigCPtr; }

	public static long swigRelease(VoidResultCallback obj) {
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
        VoidResultCallbackSWIGJNI.delete_VoidResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnError();
  public abstract void OnSuccess();
}
