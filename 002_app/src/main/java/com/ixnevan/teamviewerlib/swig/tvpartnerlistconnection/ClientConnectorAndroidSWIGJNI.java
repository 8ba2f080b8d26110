/*
 * Declares the native entry points behind ClientConnectorAndroid. Each takes the connector's
 * handle and its wrapper, except delete_ClientConnectorAndroid, which takes only the handle.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

public class ClientConnectorAndroidSWIGJNI {
  public final static native void delete_ClientConnectorAndroid(long jarg1);
  public final static native void ClientConnectorAndroid_ConnectRaapiSession(long jarg1, ClientConnectorAndroid jarg1_, String jarg2, int jarg3, String jarg4, String jarg5);
  /**
   * This and GetEasyAccessParams return a bare long, which the wrapper turns into an owning
   * object.
   */
  public final static native long ClientConnectorAndroid_GetConnectionParams(long jarg1, ClientConnectorAndroid jarg1_);
  public final static native boolean ClientConnectorAndroid_GetHasEasyAccess(long jarg1, ClientConnectorAndroid jarg1_);
  /**
   * The two overloads differ only in the trailing password String.
   */
  public final static native void ClientConnectorAndroid_ConnectRemoteControlSession__SWIG_0(long jarg1, ClientConnectorAndroid jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native void ClientConnectorAndroid_ConnectRemoteControlSession__SWIG_1(long jarg1, ClientConnectorAndroid jarg1_, String jarg2, int jarg3);
  public final static native long ClientConnectorAndroid_GetEasyAccessParams(long jarg1, ClientConnectorAndroid jarg1_);
  public final static native void ClientConnectorAndroid_UpdateRecentlyContactedPartners(long jarg1, ClientConnectorAndroid jarg1_, long jarg2);
}
