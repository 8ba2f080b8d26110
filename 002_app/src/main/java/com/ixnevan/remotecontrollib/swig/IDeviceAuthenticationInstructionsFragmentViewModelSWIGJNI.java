/*
 * Declares the native side of the instructions-screen wrapper. Each report call takes the raw
 * pointer and the Java wrapper.
 */
package com.ixnevan.remotecontrollib.swig;

public class IDeviceAuthenticationInstructionsFragmentViewModelSWIGJNI {
  /**
   * Bound to reportInstructionsScreenIsShown in the wrapper, despite the longer name.
   */
  public final static native void IDeviceAuthenticationInstructionsFragmentViewModel_ReportDeviceAuthenticationInstructionsScreenIsShown(long jarg1, IDeviceAuthenticationInstructionsFragmentViewModel jarg1_);
  public final static native void IDeviceAuthenticationInstructionsFragmentViewModel_ReportLearnMoreIsTapped(long jarg1, IDeviceAuthenticationInstructionsFragmentViewModel jarg1_);
  public final static native void IDeviceAuthenticationInstructionsFragmentViewModel_ReportScanQrCodeIsTapped(long jarg1, IDeviceAuthenticationInstructionsFragmentViewModel jarg1_);
  public final static native void delete_IDeviceAuthenticationInstructionsFragmentViewModel(long jarg1);
}
