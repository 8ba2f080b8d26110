/*
 * Wraps a native callback object whose value reaches Java subclasses as a long through the
 * abstract OnCallback. It stores its own pointer and gives SignalCallbackBase the upcast one.
 * delete frees this level's native object when owned, then hands off to the base.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ErrorThrower2;

public abstract class UnsignedIntSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public UnsignedIntSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(UnsignedIntSignalCallbackSWIGJNI.UnsignedIntSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

	public static long getCPtr(UnsignedIntSignalCallback obj) { return obj == null ? 0 : obj.swigCPtr; }

	/**
	 * Returns this level's pointer after giving up ownership; an unowned wrapper is reported
	 * through ErrorThrower2.throwRuntime.
	 */
	public static long swigRelease(UnsignedIntSignalCallback obj) {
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
        UnsignedIntSignalCallbackSWIGJNI.delete_UnsignedIntSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback(long value);
}
