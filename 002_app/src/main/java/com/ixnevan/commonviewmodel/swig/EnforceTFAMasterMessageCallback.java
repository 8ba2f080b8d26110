/*
 * Java base for a SWIG director callback that hands EnforceTFAMasterMessageData to the subclass's
 * OnCallback through PerformCallback, which logs and rethrows any exception. Construction,
 * ownership transfer and deletion follow the same scheme as the other director callbacks, and
 * delete frees native memory only while the wrapper owns it.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

public abstract class EnforceTFAMasterMessageCallback extends IEnforceTFAMasterMessageCallback {
  private transient long swigCPtr;

  public EnforceTFAMasterMessageCallback(long cPtr, boolean cMemoryOwn) {
    super(EnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(EnforceTFAMasterMessageCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(EnforceTFAMasterMessageCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void PerformCallback(EnforceTFAMasterMessageData data) {
      try {
          OnCallback(data);
      } catch (Throwable t) {
          ExceptionLogger.d(EnforceTFAMasterMessageCallback.class.getSimpleName(), t);
          throw t;
      }
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EnforceTFAMasterMessageCallbackSWIGJNI.delete_EnforceTFAMasterMessageCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public EnforceTFAMasterMessageCallback() {
    // Creates a native object owned by this wrapper, then connects it as a director so that native
    // calls reach this instance.
    this(EnforceTFAMasterMessageCallbackSWIGJNI.new_EnforceTFAMasterMessageCallback(), true);
    EnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageCallback_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Ownership is dropped before delete, so the native object is detached from the wrapper here but
   * not freed.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * swigReleaseOwnership and swigTakeOwnership update the Java flag and tell the native side which
   * side now owns the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    EnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    EnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageCallback_change_ownership(this, swigCPtr, true);
  }

  public abstract void OnCallback(EnforceTFAMasterMessageData data);
}
