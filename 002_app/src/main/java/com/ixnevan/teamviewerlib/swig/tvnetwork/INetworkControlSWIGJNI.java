package com.ixnevan.teamviewerlib.swig.tvnetwork;

public class INetworkControlSWIGJNI {
  public final static native int INetworkControl_GetOnlineState(long jarg1, INetworkControl jarg2);
  public final static native void INetworkControl_Offline__SWIG_0(long jarg1, INetworkControl jarg2, int jarg3);
  public final static native void INetworkControl_Offline__SWIG_1(long jarg1, INetworkControl jarg2, int jarg3, long jarg4);
  public final static native void INetworkControl_Online(long jarg1, INetworkControl jarg2);
  public final static native void INetworkControl_ShutdownDynGateAsync(long jarg1, INetworkControl jarg2, long jarg3);
  public final static native void INetworkControl_StartKeepAlive(long jarg1, INetworkControl jarg2);
  public final static native void INetworkControl_StopKeepAlive(long jarg1, INetworkControl jarg2);
  public final static native void delete_INetworkControl(long jarg1);
}
