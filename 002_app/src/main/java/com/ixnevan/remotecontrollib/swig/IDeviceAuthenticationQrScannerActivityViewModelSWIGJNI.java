/*
 * Declares the native side of the QR-scanner wrapper. Each method takes the raw view-model pointer
 * first and the Java wrapper second.
 */
package com.ixnevan.remotecontrollib.swig;

public class IDeviceAuthenticationQrScannerActivityViewModelSWIGJNI {
  public final static native void IDeviceAuthenticationQrScannerActivityViewModel_ReportCameraPermissionIsDenied(long jarg1, IDeviceAuthenticationQrScannerActivityViewModel jarg1_);
  public final static native void IDeviceAuthenticationQrScannerActivityViewModel_ReportCameraPermissionIsGranted(long jarg1, IDeviceAuthenticationQrScannerActivityViewModel jarg1_);
  public final static native void IDeviceAuthenticationQrScannerActivityViewModel_ReportNotNowIsTapped(long jarg1, IDeviceAuthenticationQrScannerActivityViewModel jarg1_);
  public final static native void IDeviceAuthenticationQrScannerActivityViewModel_ReportQrCodeIsInvalid(long jarg1, IDeviceAuthenticationQrScannerActivityViewModel jarg1_);
  public final static native void IDeviceAuthenticationQrScannerActivityViewModel_ReportQrCodeIsValid(long jarg1, IDeviceAuthenticationQrScannerActivityViewModel jarg1_);
  public final static native void IDeviceAuthenticationQrScannerActivityViewModel_ReportSettingsIsTapped(long jarg1, IDeviceAuthenticationQrScannerActivityViewModel jarg1_);
  /**
   * jarg2, jarg3 and jarg4 carry mfaAccountId, mfaCompanyId and mfaTimestamp. jarg5 and jarg6
   * carry mfaPublicKey and mfaEmail.
   */
  public final static native void IDeviceAuthenticationQrScannerActivityViewModel_SendActivateMfaCommand(long jarg1, IDeviceAuthenticationQrScannerActivityViewModel jarg1_, long jarg2, long jarg3, long jarg4, String jarg5, String jarg6);
  /**
   * Called only from the wrapper's delete, and only while the wrapper owns the memory.
   */
  public final static native void delete_IDeviceAuthenticationQrScannerActivityViewModel(long jarg1);
}
