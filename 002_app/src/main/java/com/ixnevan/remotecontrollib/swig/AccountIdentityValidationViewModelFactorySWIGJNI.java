/*
 * Native accessor returning the identity validation view model as a raw address in a long.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class AccountIdentityValidationViewModelFactorySWIGJNI {
  public final static native long AccountIdentityValidationViewModelFactory_GetAccountIdentityValidationViewModel();
}
