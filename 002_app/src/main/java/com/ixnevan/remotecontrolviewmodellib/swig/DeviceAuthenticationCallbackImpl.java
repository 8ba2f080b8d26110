/*
 * Java side of a native callback object whose virtual call is served in Java. The no-argument
 * constructor creates and owns the native object, then connects this Java object as its director,
 * so native calls reach PerformCallback and then the subclass's OnCallback. swigReleaseOwnership
 * and swigTakeOwnership move ownership, and delete frees the native object only while it is owned.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class DeviceAuthenticationCallbackImpl extends DeviceAuthenticationCallback {
  private transient long swigCPtr;

  public DeviceAuthenticationCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(DeviceAuthCallbackImplSWIGJNI.DeviceAuthenticationCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceAuthenticationCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DeviceAuthenticationCallbackImpl obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        // delete sees the flag already cleared, so it only zeroes the pointers and the native
        // object survives for the caller.
        obj.delete();
        return ptr;
      } else {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      }
    }
    return 0;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DeviceAuthCallbackImplSWIGJNI.delete_DeviceAuthenticationCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    // By the time the parent delete runs, the shared ownership flag is already false, so the
    // parent only clears its own pointer and the native object is freed once.
    super.delete();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  // Invoked from native code; logs and rethrows anything the callback throws.
  public void PerformCallback(DeviceAuthenticationData data) {
    try {
      OnCallback(data);
    } catch (Throwable e) {
      ExceptionLogger.d(this.getClass().getSimpleName(), e);
      // Rethrowing lets the failure propagate instead of being swallowed once it has been logged.
      throw e;
    }
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the Java pointers without freeing the native
    // object, which detaches rather than destroys.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The native side is told about the new ownership using the current pointer, so this must run
    // before delete has zeroed swigCPtr.
    DeviceAuthCallbackImplSWIGJNI.DeviceAuthenticationCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    DeviceAuthCallbackImplSWIGJNI.DeviceAuthenticationCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public DeviceAuthenticationCallbackImpl() {
    // Passing true makes this wrapper the owner, so delete frees the native object unless
    // ownership is handed off first.
    this(DeviceAuthCallbackImplSWIGJNI.new_DeviceAuthenticationCallbackImpl(), true);
    // Must follow this(...) because it passes swigCPtr, which is only set once that constructor
    // has run.
    DeviceAuthCallbackImplSWIGJNI.DeviceAuthenticationCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
}
