/*
 * Static native lookups returning the account, logout, license and delete-account view models as
 * raw native addresses.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class AccountViewModelLocatorSWIGJNI {
  public final static native long AccountViewModelLocator_GetAccountViewModelBase();
  public final static native long AccountViewModelLocator_GetLogoutViewModel();
  public final static native long AccountViewModelLocator_GetLicenseViewModel();
  public final static native long AccountViewModelLocator_GetDeleteAccountViewModel();
}
