/*
 * Native bindings to create and delete a trial view model and to issue a trial request. The
 * request passes the VoidResultCallback both as an address and as the Java object.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.VoidResultCallback;

public abstract class AccountTrialViewModelSWIGJNI {
  public final static native long new_AccountTrialViewModel();
  public final static native void delete_AccountTrialViewModel(long cPtr);
  public final static native void AccountTrialViewModel_AccountTrialRequest(long cPtr, AccountTrialViewModel viewModel, long callbackPtr, VoidResultCallback callback);
}
