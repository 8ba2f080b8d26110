/*
 * Declares the native calls of the device-authentication connection view model: payload
 * decryption, reports that a notification request was allowed or denied, sending a connection
 * response, and deletion.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public abstract class IDeviceAuthConnectionViewModelSWIGJNI {
  /**
   * The callback is passed as a single object next to a separate long, unlike the
   * pointer-plus-object pairs used for the view model and the ids.
   */
  public static final native void IDeviceAuthenticationConnectionViewModel_DecryptPayload(long jarg1, IDeviceAuthenticationConnectionViewModel jarg1_, long jarg2, DeviceAuthenticationCallback jarg3, String jarg4, String jarg5);
  public static final native void IDeviceAuthenticationConnectionViewModel_OnNotificationRequestAllowed(long jarg1, IDeviceAuthenticationConnectionViewModel jarg1_);
  public static final native void IDeviceAuthenticationConnectionViewModel_OnNotificationRequestDenied(long jarg1, IDeviceAuthenticationConnectionViewModel jarg1_);
  public static final native void IDeviceAuthenticationConnectionViewModel_SendConnectionResponse(long jarg1, IDeviceAuthenticationConnectionViewModel jarg1_, long jarg2, DyngateID jarg2_, int jarg3, String jarg4, String jarg5, long jarg6);
  public static final native void delete_IDeviceAuthenticationConnectionViewModel(long jarg1);
}
