/*
 * Java base for a SWIG director callback. The default constructor creates a native callback object
 * and connects it back to this Java object, and PerformLoginStateChanged forwards each call to the
 * subclass's OnLoginStateChanged. The native pointer and the inherited swigCMemOwn flag decide
 * whether delete frees native memory. finalize, swigRelease and swigDirectorDisconnect all end in
 * delete.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;
import com.ixnevan.remotecontrollib.swig.LoginState;

public abstract class AccountLoginStateChangedSignalCallback extends IAccountLoginStateChangedSignalCallback {
  /**
   * Native address of this object; delete sets it to 0, so a second delete does nothing further
   * here.
   */
  private transient long swigCPtr;

  public AccountLoginStateChangedSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountLoginStateChangedSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller: the pointer is returned and the Java wrapper is cleared
   * without freeing native memory. Throws when the wrapper does not own the object, and returns 0
   * for null.
   */
  public static long swigRelease(AccountLoginStateChangedSignalCallback obj) {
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

  public void PerformLoginStateChanged(LoginState state) {
      try {
          // Any exception from the subclass is logged under this class's simple name and then
          // rethrown unchanged.
          OnLoginStateChanged(state);
      } catch (Throwable t) {
          ExceptionLogger.d(AccountLoginStateChangedSignalCallback.class.getSimpleName(), t);
          throw t;
      }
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
        AccountLoginStateChangedSignalCallbackSWIGJNI.delete_AccountLoginStateChangedSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public AccountLoginStateChangedSignalCallback() {
    this(AccountLoginStateChangedSignalCallbackSWIGJNI.new_AccountLoginStateChangedSignalCallback(), true);
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public abstract void OnLoginStateChanged(LoginState loginState);
}
