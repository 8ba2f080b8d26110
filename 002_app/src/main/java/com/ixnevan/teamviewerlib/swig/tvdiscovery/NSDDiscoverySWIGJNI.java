package com.ixnevan.teamviewerlib.swig.tvdiscovery;

public class NSDDiscoverySWIGJNI {
  public final static native void NSDDiscovery_Browse(long jarg1, NSDDiscovery jarg2, long jarg3);
  public final static native void NSDDiscovery_BrowseCallback(long jarg1, NSDDiscovery jarg2, long jarg3);
  public final static native long NSDDiscovery_Factory();
  public final static native String NSDDiscovery_GetAuthenticationToken(long jarg1, NSDDiscovery jarg2);
  public final static native String NSDDiscovery_GetIdentifier(long jarg1, NSDDiscovery jarg2);
  public final static native void NSDDiscovery_OnNodeResolved(long jarg1, NSDDiscovery jarg2, boolean jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8);
  public final static native void NSDDiscovery_Publish(long jarg1, NSDDiscovery jarg2, long jarg3);
  public final static native void NSDDiscovery_PublishCallback(long jarg1, NSDDiscovery jarg2, long jarg3);
  public final static native void NSDDiscovery_SetAuthenticationToken(long jarg1, NSDDiscovery jarg2, String jarg3);
  public final static native void NSDDiscovery_ShutdownDiscovery(long jarg1, NSDDiscovery jarg2);
  public final static native void NSDDiscovery_Start(long jarg1, NSDDiscovery jarg2);
  public final static native void NSDDiscovery_Stop(long jarg1, NSDDiscovery jarg2);
  public final static native void NSDDiscovery_Unbrowse(long jarg1, NSDDiscovery jarg2, long jarg3);
  public final static native void NSDDiscovery_UnbrowseCallback(long jarg1, NSDDiscovery jarg2, long jarg3);
  public final static native void NSDDiscovery_Unpublish(long jarg1, NSDDiscovery jarg2, long jarg3);
  public final static native void NSDDiscovery_UnpublishCallback(long jarg1, NSDDiscovery jarg2, long jarg3);
  public final static native void delete_NSDDiscovery(long jarg1);
}
