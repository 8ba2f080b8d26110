/*
 * Holds the native pointer of the QR scanner activity view model; deleteNative, also run from
 * finalize, frees it only when owned and zeroes nativePtr so that repeated calls do nothing.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class IDeviceAuthenticationQrScannerActivityViewModel {
  public transient boolean ownsMemory;
  public transient long nativePtr;

  public final synchronized void deleteNative() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        IDeviceAuthQrScannerActivityViewModelSWIGJNI.delete_IDeviceAuthenticationQrScannerActivityViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    deleteNative();
  }

}
