/*
 * Bridges a native login-result callback to Java. A subclass implements the abstract On* handlers,
 * and native code reaches them through the static director methods of the JNI class, via the
 * Perform* wrappers or, for OnActivationExpired, directly. Each wrapper logs a thrown error before
 * rethrowing it. Whether delete frees the native object depends on the inherited swigCMemOwn flag.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.ExceptionLogger;

public abstract class AccountLoginErrorResultCallback extends IAccountLoginErrorResultCallback {
  private transient long swigCPtr;

  public AccountLoginErrorResultCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own type, while this class keeps the
    // original in swigCPtr.
    super(AccountLoginErrorResultCallbackSWIGJNI.AccountLoginErrorResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountLoginErrorResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller: ownership is cleared first, so delete only zeroes the
   * pointer without freeing it. A null argument returns 0 and an unowned proxy throws.
   */
  public static long swigRelease(AccountLoginErrorResultCallback obj) {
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

  public AccountLoginErrorResultCallback() {
    this(AccountLoginErrorResultCallbackSWIGJNI.new_AccountLoginErrorResultCallback(), true);
    // Connects after this(...) has stored swigCPtr, so native virtual calls on the new object
    // reach this Java instance.
    AccountLoginErrorResultCallbackSWIGJNI.AccountLoginErrorResultCallback_director_connect(this, swigCPtr, true, true);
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
        AccountLoginErrorResultCallbackSWIGJNI.delete_AccountLoginErrorResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs on every call, even when swigCPtr was already 0, so the base delete is never skipped.
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete detach the proxy without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    AccountLoginErrorResultCallbackSWIGJNI.AccountLoginErrorResultCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AccountLoginErrorResultCallbackSWIGJNI.AccountLoginErrorResultCallback_change_ownership(this, swigCPtr, true);
  }

  public abstract void OnAccountDeviceLimitExceeded();

  @Override
  public abstract void OnActivationExpired(String message);

  public abstract void OnGenericError(String message);

  public abstract void OnSuccess();

  public abstract void OnWrongEmailOrPasswordError();

  public void PerformSuccess() {
    try {
      OnSuccess();
    } catch (Throwable e) {
      ExceptionLogger.d("AccountLoginErrorResultCallback", e);
      // Rethrowing a Throwable compiles because only unchecked exceptions can leave the try block.
      throw e;
    }
  }

  public void PerformDeviceLimitExceededError() {
    try {
      OnAccountDeviceLimitExceeded();
    } catch (Throwable e) {
      ExceptionLogger.d("AccountLoginErrorResultCallback", e);
      throw e;
    }
  }

  public void PerformWrongEmailOrPasswordError() {
    try {
      OnWrongEmailOrPasswordError();
    } catch (Throwable e) {
      ExceptionLogger.d("AccountLoginErrorResultCallback", e);
      throw e;
    }
  }

  public void PerformGenericError(String message) {
    try {
      OnGenericError(message);
    } catch (Throwable e) {
      ExceptionLogger.d("AccountLoginErrorResultCallback", e);
      throw e;
    }
  }

}
