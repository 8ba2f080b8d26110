/*
 * Declares the native side of the connection wrapper. Every call takes the view-model pointer and
 * its Java wrapper first.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IDeviceAuthenticationCallback;

public class IDeviceAuthenticationConnectionViewModelSWIGJNI {
  /**
   * jarg2 and jarg2_ are the callback's native pointer and Java object, and jarg3 and jarg4 are
   * the password and the payload.
   */
  public final static native void IDeviceAuthenticationConnectionViewModel_DecryptPayload(long jarg1, IDeviceAuthenticationConnectionViewModel jarg1_, long jarg2, IDeviceAuthenticationCallback jarg2_, String jarg3, String jarg4);
  public final static native void IDeviceAuthenticationConnectionViewModel_OnNotificationRequestAllowed(long jarg1, IDeviceAuthenticationConnectionViewModel jarg1_);
  public final static native void IDeviceAuthenticationConnectionViewModel_OnNotificationRequestDenied(long jarg1, IDeviceAuthenticationConnectionViewModel jarg1_);
  public final static native void IDeviceAuthenticationConnectionViewModel_SendConnectionResponse(long jarg1, IDeviceAuthenticationConnectionViewModel jarg1_, long jarg2, int jarg3, String jarg4, String jarg5, long jarg6);
  public final static native void delete_IDeviceAuthenticationConnectionViewModel(long jarg1);
}
