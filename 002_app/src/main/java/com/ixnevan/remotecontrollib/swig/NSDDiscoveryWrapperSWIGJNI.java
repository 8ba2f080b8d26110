package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.teamviewerlib.swig.tvdiscovery.NSDDiscovery;

public class NSDDiscoveryWrapperSWIGJNI {
  public final static native long NSDDiscoveryWrapper_CreateInstance(long jarg1, NSDDiscovery jarg2);
  public final static native void NSDDiscoveryWrapper_OnNodeResolved(long jarg1, NSDDiscoveryWrapper jarg2, boolean jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8);
  public final static native void delete_NSDDiscoveryWrapper(long jarg1);
  public final static native long new_NSDDiscoveryWrapper();
}
