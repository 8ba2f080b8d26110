/*
 * Wraps a native login-error callback object by raw pointer and forwards OnActivationExpired, with
 * its security token, to native code. The swigCMemOwn flag decides whether delete, finalize or
 * swigRelease frees the native object. delete zeroes the pointer in either case.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ErrorThrower2;

public class IAccountLoginErrorResultCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IAccountLoginErrorResultCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAccountLoginErrorResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to a new owner by clearing ownership before delete, so the object is
   * not freed, and then returning the pointer. A null wrapper yields 0, and an unowned one throws.
   */
  public static long swigRelease(IAccountLoginErrorResultCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (obj.swigCMemOwn) {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      } else {
        ErrorThrower2.throwRuntimeException("Cannot release ownership as memory is not owned");
      }
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Once the pointer is zeroed, repeated delete or finalize calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAccountLoginErrorResultCallbackSWIGJNI.delete_IAccountLoginErrorResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnActivationExpired(String securityToken) {
    IAccountLoginErrorResultCallbackSWIGJNI.IAccountLoginErrorResultCallback_OnActivationExpired(swigCPtr, this, securityToken);
  }

}
