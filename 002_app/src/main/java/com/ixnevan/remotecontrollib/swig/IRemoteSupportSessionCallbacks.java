/*
 * Abstract base for session callbacks that native code invokes through a SWIG director. The
 * no-argument constructor allocates a native peer and connects this object to it as the director.
 * The static dispatchers in the JNI class call the Perform methods, which run the abstract
 * handlers and log and rethrow any Throwable. swigCMemOwn records whether Java frees the peer, and
 * swigRelease and the ownership methods change that.
 */
package com.ixnevan.remotecontrollib.swig;

import app.core.ExceptionLogger;

public abstract class IRemoteSupportSessionCallbacks {
  /**
   * Pointer to the native peer. It is zero after delete, and getCPtr returns zero for null.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public IRemoteSupportSessionCallbacks(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Hands the native pointer out of obj. It throws if obj does not own the memory. Otherwise it
   * clears ownership before calling delete, so delete only zeroes swigCPtr without freeing, and it
   * returns the former pointer. A null obj returns 0.
   */
  public static long swigRelease(IRemoteSupportSessionCallbacks obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRemoteSupportSessionCallbacksSWIGJNI.delete_IRemoteSupportSessionCallbacks(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clearing ownership first makes delete zero the pointer without freeing the native peer.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and tells native code the new ownership direction through
   * change_ownership with false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IRemoteSupportSessionCallbacksSWIGJNI.IRemoteSupportSessionCallbacks_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IRemoteSupportSessionCallbacksSWIGJNI.IRemoteSupportSessionCallbacks_change_ownership(this, swigCPtr, true);
  }

  /**
   * Creates a Java-owned native peer, then registers this object as its director with weak_global
   * set to true, so native callbacks reach the subclass overrides.
   */
  public IRemoteSupportSessionCallbacks() {
    this(IRemoteSupportSessionCallbacksSWIGJNI.new_IRemoteSupportSessionCallbacks(), true);
    IRemoteSupportSessionCallbacksSWIGJNI.IRemoteSupportSessionCallbacks_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public abstract void OnLeaveSession();

  public abstract void OnSessionSetupComplete(long jarg1);

  /**
   * Any Throwable from the subclass handler is logged under this class's tag and rethrown
   * unchanged to the caller.
   */
  public void PerformOnLeaveSessionCallback() {
    try {
this.OnLeaveSession();
}
catch (Throwable e) {
 ExceptionLogger.error("IRemoteSupportSessionCallbacks", e);
 throw e;
}
  }
  public void PerformOnSessionSetupCompleteCallback(long jarg1) {
    try {
this.OnSessionSetupComplete(jarg1);
}
catch (Throwable e) {
 ExceptionLogger.error("IRemoteSupportSessionCallbacks", e);
 throw e;
}
  }

  /**
   * Returns the raw pointer without any change in ownership. A null argument yields 0.
   */
  public static long getCPtr(IRemoteSupportSessionCallbacks jarg0) {
    return (jarg0 == null) ? 0 : jarg0.swigCPtr;
  }

}
