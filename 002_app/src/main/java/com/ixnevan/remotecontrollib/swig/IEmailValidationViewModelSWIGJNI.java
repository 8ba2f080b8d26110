/*
 * Native deleter plus four void calls that each pass the raw pointer with the wrapper object and
 * take no further arguments.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class IEmailValidationViewModelSWIGJNI {
  public final static native void delete_IEmailValidationViewModel(long jarg1);
  public final static native void IEmailValidationViewModel_OnValidationInitiated(long jarg1, IEmailValidationViewModel jarg1_);
  public final static native void IEmailValidationViewModel_OnMessageDismissed(long jarg1, IEmailValidationViewModel jarg1_);
  public final static native void IEmailValidationViewModel_OnMessageShown(long jarg1, IEmailValidationViewModel jarg1_);
  public final static native void IEmailValidationViewModel_NavigateToValidationView(long jarg1, IEmailValidationViewModel jarg1_);
}
