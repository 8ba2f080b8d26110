/*
 * Java side of a native result callback that reports either success or an ErrorCode. The
 * no-argument constructor allocates the native object and connects it to this instance. Native
 * code then calls PerformError or PerformSuccess, which forward to OnError or OnSuccess, log any
 * throwable under the class's simple name and rethrow it. Ownership of the native object is
 * tracked by the inherited swigCMemOwn flag, and delete frees the object only when it is owned,
 * then delegates to the base class.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class ErrorCodeResultCallbackImpl extends ErrorCodeResultCallback {
  private transient long swigCPtr;

  public ErrorCodeResultCallbackImpl(long cPtr, boolean bFutureReuse) {
    // The base class receives the upcast pointer, so base and subclass view one native object as
    // different types, while swigCPtr keeps the subclass pointer.
    super(ErrorCodeResultCallbackImplSWIGJNI.ErrorCodeResultCallbackImpl_SWIGUpcast(cPtr), bFutureReuse);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ErrorCodeResultCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ErrorCodeResultCallbackImpl obj) {
    long ptr = 0;
    if (obj != null) {
      if (obj.swigCMemOwn) {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      } else {
        ErrorThrower2.throwRuntimeException("Cannot release ownership as memory is not owned");
      }
    }
    return ptr;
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
        ErrorCodeResultCallbackImplSWIGJNI.delete_ErrorCodeResultCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ErrorCodeResultCallbackImpl() {
    this(ErrorCodeResultCallbackImplSWIGJNI.new_ErrorCodeResultCallbackImpl(), true);
    // This call needs swigCPtr, so it must run after this(...) has set it; the two true flags are
    // mem_own and weak_global.
    ErrorCodeResultCallbackImplSWIGJNI.ErrorCodeResultCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public void PerformError(ErrorCode error) {
    try {
      OnError(error);
    }
    catch(Throwable e) {
      ExceptionLogger.d(this.getClass().getSimpleName(), e);
      // Logging happens first, and the exception then still propagates to whoever invoked the
      // callback.
      throw e;
    }
  }

  public void PerformSuccess() {
    try {
      OnSuccess();
    }
    catch(Throwable e) {
      ExceptionLogger.d(this.getClass().getSimpleName(), e);
      throw e;
    }
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the pointer without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native side are updated together so both agree on who frees the
    // object.
    ErrorCodeResultCallbackImplSWIGJNI.ErrorCodeResultCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ErrorCodeResultCallbackImplSWIGJNI.ErrorCodeResultCallbackImpl_change_ownership(this, swigCPtr, true);
  }

}
