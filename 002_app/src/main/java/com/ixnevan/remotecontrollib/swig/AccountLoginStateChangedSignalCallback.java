/*
 * Java proxy for a native login-state callback, holding its native address plus the ownership flag
 * inherited from SignalCallbackBase. Subclasses implement OnCallback to receive the new
 * LoginState.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class AccountLoginStateChangedSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  /**
   * The upcast address goes to the base class, while this class keeps the address it was given.
   */
  public AccountLoginStateChangedSignalCallback(long swigCPtr, boolean swigCMemOwn) {
    super(AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_SWIGUpcast(swigCPtr), swigCMemOwn);
    this.swigCPtr = swigCPtr;
  }

  public static long getCPtr(AccountLoginStateChangedSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public abstract void OnCallback(LoginState changedElement);

  /**
   * Hands ownership to the caller: it returns the address and clears the flag before delete, so
   * delete only zeroes the pointer and frees nothing. A null object yields 0.
   */
  public static long swigRelease(AccountLoginStateChangedSignalCallback obj) {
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
   * Frees native memory only when owned. Zeroing the address makes repeated calls harmless, and
   * the base class is always cleaned up afterwards.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AccountLoginStateChangedSignalCallbackSWIGJNI.delete_AccountLoginStateChangedSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }
}
