/*
 * Declares four static native getters, one for each device-authentication view model, and each
 * returns a raw native pointer as a long. The wrapper classes in this package take such a pointer,
 * together with an ownership flag, in their constructors.
 */
package com.ixnevan.remotecontrollib.swig;

public class DeviceAuthenticationViewModelFactorySWIGJNI {
  public final static native long DeviceAuthenticationViewModelFactory_GetDeviceAuthenticationConnectionRequestFragmentViewModel();
  public final static native long DeviceAuthenticationViewModelFactory_GetDeviceAuthenticationConnectionViewModel();
  public final static native long DeviceAuthenticationViewModelFactory_GetDeviceAuthenticationInstructionsFragmentViewModel();
  public final static native long DeviceAuthenticationViewModelFactory_GetDeviceAuthenticationQrScannerActivityViewModel();
}
