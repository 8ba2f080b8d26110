/*
 * Declares the native calls of the QR scanner activity view model: reporting that camera
 * permission was granted or denied, reporting that a QR code is valid or invalid,
 * SendActivateMfaCommand, and deletion of the native object.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public abstract class IDeviceAuthQrScannerActivityViewModelSWIGJNI {
  public static final native void IDeviceAuthenticationQrScannerActivityViewModel_ReportCameraPermissionIsGranted(long jarg1, IDeviceAuthenticationQrScannerActivityViewModel jarg1_);
  public static final native void IDeviceAuthenticationQrScannerActivityViewModel_ReportCameraPermissionIsDenied(long jarg1, IDeviceAuthenticationQrScannerActivityViewModel jarg1_);
  public static final native void IDeviceAuthenticationQrScannerActivityViewModel_ReportQrCodeIsValid(long jarg1, IDeviceAuthenticationQrScannerActivityViewModel jarg1_);
  public static final native void IDeviceAuthenticationQrScannerActivityViewModel_ReportQrCodeIsInvalid(long jarg1, IDeviceAuthenticationQrScannerActivityViewModel jarg1_);
  /**
   * Takes two ids, each as a native pointer followed by its DyngateID object, then a long and two
   * strings; each pointer belongs to the object passed beside it.
   */
  public static final native void IDeviceAuthenticationQrScannerActivityViewModel_SendActivateMfaCommand(long jarg1, IDeviceAuthenticationQrScannerActivityViewModel jarg1_, long jarg2, DyngateID jarg2_, long jarg3, DyngateID jarg3_, long jarg4, String jarg5, String jarg6);
  public static final native void delete_IDeviceAuthenticationQrScannerActivityViewModel(long jarg1);
}
