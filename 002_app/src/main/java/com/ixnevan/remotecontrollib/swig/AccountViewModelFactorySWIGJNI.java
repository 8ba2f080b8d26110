/*
 * Static native accessors returning view models as raw native addresses in longs, plus the picture
 * URL as a String. Nothing in this class frees what they return.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class AccountViewModelFactorySWIGJNI {
	public static final native String AccountViewModelFactory_GetPictureUrl();
 	public final static native long AccountViewModelFactory_GetBannerViewModel();
  public final static native long AccountViewModelFactory_GetPLFragmentContainerLoginViewModel();
  public final static native long AccountViewModelFactory_GetPLLoggedInContainerLoginViewModel();
  public final static native long AccountViewModelFactory_GetChatFragmentContainerLoginViewModel();
  public final static native long AccountViewModelFactory_GetAccountViewModel();
  public final static native long AccountViewModelFactory_GetAutoLoginViewModel();
  public final static native long AccountViewModelFactory_GetTokenLoginViewModel();
  public final static native long AccountViewModelFactory_GetConnectivityStateViewModel();
  public final static native long AccountViewModelFactory_GetLoginViewModel();
}
