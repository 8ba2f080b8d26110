/*
 * Base for native callbacks that report success or an ErrorCode to a Java subclass through
 * OnSuccess and OnError. It keeps its own native pointer alongside the upcast one held by
 * SignalCallbackBase. delete frees the native object only while it is owned, then runs the base
 * delete.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class ErrorCodeResultCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public ErrorCodeResultCallback(long cPtr, boolean cMemoryOwn) {
    super(ErrorCodeResultCallbackSWIGJNI.ErrorCodeResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ErrorCodeResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ErrorCodeResultCallback obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      // Reached only for a proxy that does not own its native object, so releasing it throws.
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ErrorCodeResultCallbackSWIGJNI.delete_ErrorCodeResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnSuccess();

  public abstract void OnError(ErrorCode error);

}
