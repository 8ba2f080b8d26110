/*
 * Chat-message callback wrapper whose no-argument constructor allocates the native object and
 * links it back to this instance. Native calls are then routed through PerformCallback to the
 * subclass's OnCallback. It keeps its own pointer alongside the parent's. Deletion runs from this
 * class up through IncomingMessageSignalCallback to the shared base, and all levels share one
 * ownership flag.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

abstract public class IncomingMessageSignalCallbackImpl extends IncomingMessageSignalCallback {
  /**
   * Separate from the parent's private pointer of the same name; each level holds the address
   * converted to its own type.
   */
  private transient long swigCPtr;

  public IncomingMessageSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(IncomingMessageSignalCallbackImplSWIGJNI.IncomingMessageSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IncomingMessageSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IncomingMessageSignalCallbackImpl obj) {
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

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Freeing here clears the shared flag first. The parent's delete then only zeroes its pointer,
    // so no address is freed twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IncomingMessageSignalCallbackImplSWIGJNI.delete_IncomingMessageSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }


  public void PerformCallback(IncomingChatMessage data) {
    try {
       OnCallback(data);
    } catch (Throwable t) {
      // The log tag is the concrete subclass's simple name, so the log shows which handler failed.
      // The throwable is rethrown unchanged.
      ExceptionLogger.d(getClass().getSimpleName(), t);
      throw t;
    }
  }

  public IncomingMessageSignalCallbackImpl() {
    this(IncomingMessageSignalCallbackImplSWIGJNI.new_IncomingMessageSignalCallbackImpl(), true);
    // Must follow this(...), which sets swigCPtr. It links the native object to this instance so
    // native invocations reach PerformCallback.
    IncomingMessageSignalCallbackImplSWIGJNI.IncomingMessageSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IncomingMessageSignalCallbackImplSWIGJNI.IncomingMessageSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IncomingMessageSignalCallbackImplSWIGJNI.IncomingMessageSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
}
