/*
 * Wraps a native callback object that passes a String to subclasses through the abstract
 * OnCallback. It keeps its own pointer, sends the upcast pointer to SignalCallbackBase, and runs
 * its own delete before the base's delete.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ErrorThrower2;

public abstract class StringSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public StringSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(StringSignalCallbackSWIGJNI.StringSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

	public static long getCPtr(StringSignalCallback obj) { return obj == null ? 0 : obj.swigCPtr; }

	public static long swigRelease(StringSignalCallback obj) {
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
   * Synchronized so a finalizer and an explicit call cannot interleave; zeroing swigCPtr makes
   * later calls skip the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        StringSignalCallbackSWIGJNI.delete_StringSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback(String value);
}
