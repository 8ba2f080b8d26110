package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

/**
 * Native handler that requests the account's trial; the result callback tells success or error.
 */
public class AccountTrialUIHandler {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AccountTrialUIHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public AccountTrialUIHandler() {
    this(AccountTrialUIHandlerSWIGJNI.new_AccountTrialUIHandler(), true);
  }

  public static long getCPtr(AccountTrialUIHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AccountTrialUIHandlerSWIGJNI.delete_AccountTrialUIHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void AccountTrialRequest(ISimpleResultCallback callback) {
    AccountTrialUIHandlerSWIGJNI.AccountTrialUIHandler_AccountTrialRequest(swigCPtr, this, ISimpleResultCallback.getCPtr(callback), callback);
  }
}
