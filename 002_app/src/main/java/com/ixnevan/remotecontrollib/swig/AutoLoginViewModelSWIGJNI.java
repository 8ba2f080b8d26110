/*
 * Native bindings to start auto-login on a view model and to delete it.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class AutoLoginViewModelSWIGJNI {
  public final static native void AutoLoginViewModel_StartAutoLogin(long cPtr, AutoLoginViewModel viewModel);
  public final static native void delete_AutoLoginViewModel(long cPtr);
}
