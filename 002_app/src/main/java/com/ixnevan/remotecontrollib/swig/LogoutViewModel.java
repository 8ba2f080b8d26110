package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;

import app.core.ViewModelLocator;

/**
 * Proxy for the native logout view model: whether logout is possible, and the logout itself.
 */
public class LogoutViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LogoutViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LogoutViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LogoutViewModelSWIGJNI.delete_LogoutViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void release() {
    delete();
  }

  public boolean IsEnabled() {
    return LogoutViewModelSWIGJNI.LogoutViewModel_IsEnabled(swigCPtr, this);
  }

  /** Logout is possible while an account is logged in. */
  public boolean IsLoggedIn() {
    return IsEnabled();
  }

  public void Logout(ErrorCodeResultCallback callback) {
    LogoutViewModelSWIGJNI.LogoutViewModel_LogOut(swigCPtr, this, ErrorCodeResultCallback.getCPtr(callback), callback);
  }

  /** The callback is told each new login state, as one of the account's login-state listeners. */
  public void RegisterForLoginStateChanged(AccountLoginStateChangedSignalCallbackImpl callback) {
    AccountViewModelBase account = ViewModelLocator.getAccountViewModel();
    if (account != null) {
      account.registerForChanges(callback);
    }
  }
}
