/*
 * Declares the native entry points behind IPListClientConnector. Each takes the connector's handle
 * and wrapper, then its arguments as handles, with wrapper objects added for ClientConnectParams
 * and IConnectionCreationTimingCollector.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.IConnectionCreationTimingCollector;

public class IPListClientConnectorSWIGJNI {
  public final static native void delete_IPListClientConnector(long jarg1);
  public final static native void IPListClientConnector_SetPartnerList(long jarg1, IPListClientConnector jarg1_, long jarg2);
  /**
   * Returns a bare long handle.
   */
  public final static native long IPListClientConnector_GetPartnerList(long jarg1, IPListClientConnector jarg1_);
  public final static native void IPListClientConnector_SetAccountSessionData(long jarg1, IPListClientConnector jarg1_, long jarg2);
  public final static native void IPListClientConnector_ResetAccountSessionData(long jarg1, IPListClientConnector jarg1_);
  /**
   * In both RemoteControl entries jarg3 is the waitForLogin flag and jarg4 the priority. __SWIG_1
   * adds the notifier handle as jarg5.
   */
  public final static native void IPListClientConnector_RemoteControl__SWIG_0(long jarg1, IPListClientConnector jarg1_, long jarg2, ClientConnectParams jarg2_, boolean jarg3, int jarg4, long jarg5, IConnectionCreationTimingCollector jarg5_);
  public final static native void IPListClientConnector_RemoteControl__SWIG_1(long jarg1, IPListClientConnector jarg1_, long jarg2, ClientConnectParams jarg2_, boolean jarg3, int jarg4, long jarg5, long jarg6, IConnectionCreationTimingCollector jarg6_);
  public final static native void IPListClientConnector_SetAdditionalConnectionParams(long jarg1, IPListClientConnector jarg1_, long jarg2, ClientConnectParams jarg2_, boolean jarg3);
}
