/*
 * Native bindings for an account view model: reading the login state as an int, registering a
 * change callback, and deleting it.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class AccountViewModelBaseSWIGJNI {
  public final static native int AccountViewModelBase_GetLoginState(long cPtr, AccountViewModelBase viewModel);
  public final static native void AccountViewModelBase_RegisterForChanges(long cPtr, AccountViewModelBase viewModel, long callbackPtr, AccountLoginStateChangedSignalCallback callback);
  public final static native void delete_AccountViewModelBase(long cPtr);
}
