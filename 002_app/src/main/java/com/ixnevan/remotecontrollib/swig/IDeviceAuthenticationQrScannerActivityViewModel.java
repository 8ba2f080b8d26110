/*
 * Wraps a native QR-scanner view model through a raw pointer. Six argument-free report methods and
 * one command method forward nativePtr and this to static JNI calls. delete and finalize release
 * the native object at most once. After delete, nativePtr is zero and any later call passes zero
 * to native code.
 */
package com.ixnevan.remotecontrollib.swig;

public class IDeviceAuthenticationQrScannerActivityViewModel {
  public transient long nativePtr;
  public transient boolean ownsMemory;

  public IDeviceAuthenticationQrScannerActivityViewModel(long nativePtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    this.nativePtr = nativePtr;
  }

  /**
   * ownsMemory is cleared before the native free and nativePtr is zeroed afterwards, so a repeat
   * call from finalize neither frees twice nor touches the old pointer.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        IDeviceAuthenticationQrScannerActivityViewModelSWIGJNI.delete_IDeviceAuthenticationQrScannerActivityViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Like the other report methods here, this sends no data beyond the pointer and the wrapper.
   */
  public void reportCameraPermissionIsDenied() {
    IDeviceAuthenticationQrScannerActivityViewModelSWIGJNI.IDeviceAuthenticationQrScannerActivityViewModel_ReportCameraPermissionIsDenied(nativePtr, this);
  }

  public void reportCameraPermissionIsGranted() {
    IDeviceAuthenticationQrScannerActivityViewModelSWIGJNI.IDeviceAuthenticationQrScannerActivityViewModel_ReportCameraPermissionIsGranted(nativePtr, this);
  }

  public void reportNotNowIsTapped() {
    IDeviceAuthenticationQrScannerActivityViewModelSWIGJNI.IDeviceAuthenticationQrScannerActivityViewModel_ReportNotNowIsTapped(nativePtr, this);
  }

  public void reportQrCodeIsInvalid() {
    IDeviceAuthenticationQrScannerActivityViewModelSWIGJNI.IDeviceAuthenticationQrScannerActivityViewModel_ReportQrCodeIsInvalid(nativePtr, this);
  }

  public void reportQrCodeIsValid() {
    IDeviceAuthenticationQrScannerActivityViewModelSWIGJNI.IDeviceAuthenticationQrScannerActivityViewModel_ReportQrCodeIsValid(nativePtr, this);
  }

  public void reportSettingsIsTapped() {
    IDeviceAuthenticationQrScannerActivityViewModelSWIGJNI.IDeviceAuthenticationQrScannerActivityViewModel_ReportSettingsIsTapped(nativePtr, this);
  }

  /**
   * The three numeric values and the two strings are passed unchanged and in this order after the
   * pointer and the wrapper.
   */
  public void sendActivateMfaCommand(long mfaAccountId, long mfaCompanyId, long mfaTimestamp, String mfaPublicKey, String mfaEmail) {
    IDeviceAuthenticationQrScannerActivityViewModelSWIGJNI.IDeviceAuthenticationQrScannerActivityViewModel_SendActivateMfaCommand(nativePtr, this, mfaAccountId, mfaCompanyId, mfaTimestamp, mfaPublicKey, mfaEmail);
  }

  @Override
  public void finalize() {
    delete();
  }

}
