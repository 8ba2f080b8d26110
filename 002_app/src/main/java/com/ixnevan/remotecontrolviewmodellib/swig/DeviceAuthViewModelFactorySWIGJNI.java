/*
 * Declares four native factory functions, each returning a raw native pointer to one
 * device-authentication view model; no Java wrapper is built here, so the caller must wrap the
 * pointer.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class DeviceAuthViewModelFactorySWIGJNI {
  public static final native long DeviceAuthenticationViewModelFactory_GetDeviceAuthenticationInstructionsFragmentViewModel();
  public static final native long DeviceAuthenticationViewModelFactory_GetDeviceAuthenticationQrScannerActivityViewModel();
  public static final native long DeviceAuthenticationViewModelFactory_GetDeviceAuthenticationConnectionRequestFragmentViewModel();
  public static final native long DeviceAuthenticationViewModelFactory_GetDeviceAuthenticationConnectionViewModel();
}
