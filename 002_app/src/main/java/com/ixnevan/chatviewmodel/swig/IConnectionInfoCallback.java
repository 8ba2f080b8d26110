package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

/**
 * Java handle for a native callback object. swigCPtr holds its native address and swigCMemOwn says
 * whether this handle must free it.
 */
public class IConnectionInfoCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IConnectionInfoCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Creates an owned native object and connects the director, so the core's answer reaches
   * OnConnectionInfo of this Java object.
   */
  public IConnectionInfoCallback() {
    this(IConnectionInfoCallbackSWIGJNI.new_IConnectionInfoCallback(), true);
    IConnectionInfoCallbackSWIGJNI.IConnectionInfoCallback_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(IConnectionInfoCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands native ownership to the caller. swigCMemOwn is cleared before delete(), so delete() only
   * drops the address and does not free it. A null handle gives 0.
   */
  public static long swigRelease(IConnectionInfoCallback obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      // A handle that does not own its object has nothing to hand over, so this is reported
      // through ErrorThrower2 instead of returning the address.
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConnectionInfoCallbackSWIGJNI.delete_IConnectionInfoCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The core's answer: the partner to connect to for remote control. Subclasses act on it.
   */
  public void OnConnectionInfo(DyngateID partnerId) {
  }
}
