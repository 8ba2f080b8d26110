/*
 * Declares the native calls by which the instructions screen tells its view model that it was
 * shown or that scan QR code or learn more was tapped, plus deletion of the native object.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class IDeviceAuthInstructionsFragmentViewModelSWIGJNI {
  public static final native void IDeviceAuthenticationInstructionsFragmentViewModel_ReportDeviceAuthenticationInstructionsScreenIsShown(long jarg1, IDeviceAuthenticationInstructionsFragmentViewModel jarg1_);
  public static final native void IDeviceAuthenticationInstructionsFragmentViewModel_ReportScanQrCodeIsTapped(long jarg1, IDeviceAuthenticationInstructionsFragmentViewModel jarg1_);
  public static final native void IDeviceAuthenticationInstructionsFragmentViewModel_ReportLearnMoreIsTapped(long jarg1, IDeviceAuthenticationInstructionsFragmentViewModel jarg1_);
  public static final native void delete_IDeviceAuthenticationInstructionsFragmentViewModel(long jarg1);
}
