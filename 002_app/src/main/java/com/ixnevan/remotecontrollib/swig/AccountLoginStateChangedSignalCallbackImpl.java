/*
 * Director subclass that lets native code call back into Java. The no-arg constructor creates the
 * native object and connects this instance to it. Native invocations arrive in PerformCallback,
 * which forwards to OnCallback. swigReleaseOwnership and swigTakeOwnership move ownership between
 * the Java and native sides.
 */
package com.ixnevan.remotecontrollib.swig;

import app.core.ErrorThrower2;
import app.core.ExceptionLogger;

public abstract class AccountLoginStateChangedSignalCallbackImpl extends AccountLoginStateChangedSignalCallback {
  /**
   * This level's own address; the parent's field holds the upcast one.
   */
  private transient long swigCPtr;

  public AccountLoginStateChangedSignalCallbackImpl(long swigCPtr, boolean swigCMemOwn) {
    super(AccountLoginStateChangedSignalCallbackImplSWIGJNI.AccountLoginStateChangedSignalCallbackImpl_SWIGUpcast(swigCPtr), swigCMemOwn);
    this.swigCPtr = swigCPtr;
  }

  public AccountLoginStateChangedSignalCallbackImpl() {
    this(AccountLoginStateChangedSignalCallbackImplSWIGJNI.new_AccountLoginStateChangedSignalCallbackImpl(), true);
    // Runs after this(...) has stored swigCPtr, so the connect call receives the new native
    // address.
    AccountLoginStateChangedSignalCallbackImplSWIGJNI.AccountLoginStateChangedSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(AccountLoginStateChangedSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(AccountLoginStateChangedSignalCallbackImpl obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  /**
   * Frees this level's native object only when owned, then lets the parent clear its own address.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AccountLoginStateChangedSignalCallbackImplSWIGJNI.delete_AccountLoginStateChangedSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Logs any exception under the concrete class name, then rethrows it unchanged.
   */
  public void PerformCallback(LoginState changedElement) {
    try {
      OnCallback(changedElement);
    } catch (Throwable e) {
      ExceptionLogger.d(getClass().getSimpleName(), e);
      throw e;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clearing ownership first means delete only zeroes the addresses and frees nothing.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and tells the native side which of the two now owns the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    AccountLoginStateChangedSignalCallbackImplSWIGJNI.AccountLoginStateChangedSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AccountLoginStateChangedSignalCallbackImplSWIGJNI.AccountLoginStateChangedSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

}
