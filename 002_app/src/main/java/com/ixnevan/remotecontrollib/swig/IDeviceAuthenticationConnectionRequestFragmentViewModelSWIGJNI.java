/*
 * Declares the native side of the connection-request wrapper. Every call takes the raw pointer
 * first, then the Java wrapper, then any call arguments.
 */
package com.ixnevan.remotecontrollib.swig;

public class IDeviceAuthenticationConnectionRequestFragmentViewModelSWIGJNI {
  public final static native void IDeviceAuthenticationConnectionRequestFragmentViewModel_OnConnectionRequestScreenShown(long jarg1, IDeviceAuthenticationConnectionRequestFragmentViewModel jarg1_);
  public final static native void IDeviceAuthenticationConnectionRequestFragmentViewModel_OnScreenRequestAllowed(long jarg1, IDeviceAuthenticationConnectionRequestFragmentViewModel jarg1_);
  public final static native void IDeviceAuthenticationConnectionRequestFragmentViewModel_OnScreenRequestDenied(long jarg1, IDeviceAuthenticationConnectionRequestFragmentViewModel jarg1_);
  /**
   * jarg2 through jarg6 carry sessionId, response, password, payload and payloadLength, in that
   * order.
   */
  public final static native void IDeviceAuthenticationConnectionRequestFragmentViewModel_SendConnectionResponse(long jarg1, IDeviceAuthenticationConnectionRequestFragmentViewModel jarg1_, long jarg2, int jarg3, String jarg4, String jarg5, long jarg6);
  /**
   * Takes only the pointer, so no wrapper is kept alive while it runs.
   */
  public final static native void delete_IDeviceAuthenticationConnectionRequestFragmentViewModel(long jarg1);
}
