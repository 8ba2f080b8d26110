/*
 * Declares the native deleter and six void calls for IAccountIdentityValidationViewModel; each
 * call passes the raw pointer together with the wrapper object, so the wrapper stays reachable and
 * cannot be finalized until the native side returns.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class IAccountIdentityValidationViewModelSWIGJNI {
  /**
   * Takes only the pointer and no owner object, because release calls it while clearing that
   * pointer.
   */
  public final static native void delete_IAccountIdentityValidationViewModel(long jarg1);
  public final static native void IAccountIdentityValidationViewModel_OnAccountRequiredMessageShown(long jarg1, IAccountIdentityValidationViewModel jarg1_);
  public final static native void IAccountIdentityValidationViewModel_OnAccountRequiredSignInInitiated(long jarg1, IAccountIdentityValidationViewModel jarg1_);
  public final static native void IAccountIdentityValidationViewModel_OnAccountRequiredSignUpInitiated(long jarg1, IAccountIdentityValidationViewModel jarg1_);
  public final static native void IAccountIdentityValidationViewModel_OnAccountValidationRequiredMessageShown(long jarg1, IAccountIdentityValidationViewModel jarg1_);
  public final static native void IAccountIdentityValidationViewModel_OnAccountValidationRequiredValidateInitiated(long jarg1, IAccountIdentityValidationViewModel jarg1_);
  public final static native void IAccountIdentityValidationViewModel_NavigateToAccountValidationView(long jarg1, IAccountIdentityValidationViewModel jarg1_);
}
