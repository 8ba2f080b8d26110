/*
 * Two native getters that return the trusted-device preference and request view models as long
 * addresses.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class TrustedDeviceViewModelFactorySWIGJNI {
  public final static native long TrustedDeviceViewModelFactory_GetTrustedDevicePreferenceViewModel();
  public final static native long TrustedDeviceViewModelFactory_GetTrustedDeviceRequestViewModel();
}
