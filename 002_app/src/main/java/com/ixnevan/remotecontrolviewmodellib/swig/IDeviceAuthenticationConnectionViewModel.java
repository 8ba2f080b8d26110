/*
 * Holds the native pointer of the device-authentication connection view model; deleteNative, also
 * run from finalize, frees it only when owned and then zeroes the pointer.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class IDeviceAuthenticationConnectionViewModel {
  public transient boolean ownsMemory;
  public transient long nativePtr;

  public final synchronized void deleteNative() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        IDeviceAuthConnectionViewModelSWIGJNI.delete_IDeviceAuthenticationConnectionViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    deleteNative();
  }

}
