/*
 * Declares the native calls of the device-authentication connection-request screen view model:
 * reporting that the screen was shown, reporting that a request was allowed or denied, sending a
 * connection response and deleting the native object.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public abstract class IDeviceAuthConnectionRequestFragmentViewModelSWIGJNI {
  public static final native void IDeviceAuthenticationConnectionRequestFragmentViewModel_OnConnectionRequestScreenShown(long jarg1, IDeviceAuthenticationConnectionRequestFragmentViewModel jarg1_);
  public static final native void IDeviceAuthenticationConnectionRequestFragmentViewModel_OnScreenRequestAllowed(long jarg1, IDeviceAuthenticationConnectionRequestFragmentViewModel jarg1_);
  public static final native void IDeviceAuthenticationConnectionRequestFragmentViewModel_OnScreenRequestDenied(long jarg1, IDeviceAuthenticationConnectionRequestFragmentViewModel jarg1_);
  /**
   * The id is passed both as a native pointer and as a DyngateID object; an int, two strings and a
   * long follow it.
   */
  public static final native void IDeviceAuthenticationConnectionRequestFragmentViewModel_SendConnectionResponse(long jarg1, IDeviceAuthenticationConnectionRequestFragmentViewModel jarg1_, long jarg2, DyngateID jarg2_, int jarg3, String jarg4, String jarg5, long jarg6);
  public static final native void delete_IDeviceAuthenticationConnectionRequestFragmentViewModel(long jarg1);
}
