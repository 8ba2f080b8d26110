/*
 * Connects a Java handler to native download-started signals. The no-arg constructor allocates a
 * native object and registers this instance, so native invocations arrive in PerformCallback,
 * which forwards to the subclass's OnCallback. Ownership of the native object can move between
 * Java and native code, and delete runs down the class chain, freeing only the most derived object
 * it owns.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class DeliverFileDownloadStartedSignalCallbackImpl extends DeliverFileDownloadStartedSignalCallback {
  private transient long swigCPtr;

  public DeliverFileDownloadStartedSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.DeliverFileDownloadStartedSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeliverFileDownloadStartedSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DeliverFileDownloadStartedSignalCallbackImpl obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
        return 0;
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is a single inherited flag, and this method clears it before the native delete.
   * The parent's delete then sees it false and only zeroes its own address.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.delete_DeliverFileDownloadStartedSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Passes the throwable to ExceptionLogger tagged with the runtime class's simple name, then
   * rethrows it unchanged.
   */
  public void PerformCallback(DeliverFileDownloadStarted e) {
    try {
      OnCallback(e);
    } catch (Throwable e_) {
      ExceptionLogger.d(getClass().getSimpleName(), e_);
      throw e_;
    }
  }

  /**
   * Clears ownership first, so delete zeroes the addresses without freeing native memory.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.DeliverFileDownloadStartedSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.DeliverFileDownloadStartedSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public DeliverFileDownloadStartedSignalCallbackImpl() {
    this(DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.new_DeliverFileDownloadStartedSignalCallbackImpl(), true);
    DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.DeliverFileDownloadStartedSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

}
