/*
 * Holds the native pointer of the connection-request screen view model; deleteNative, also run
 * from finalize, frees it only while ownsMemory is set and zeroes nativePtr so that repeated calls
 * do nothing.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class IDeviceAuthenticationConnectionRequestFragmentViewModel {
  public transient boolean ownsMemory;
  public transient long nativePtr;

  public final synchronized void deleteNative() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        IDeviceAuthConnectionRequestFragmentViewModelSWIGJNI.delete_IDeviceAuthenticationConnectionRequestFragmentViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    deleteNative();
  }

}
