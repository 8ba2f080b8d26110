package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class IMonitoringOverviewEndpointListViewModelSWIGJNI {
  public final static native long IMonitoringOverviewEndpointListViewModel_EndpointsCount(long jarg1, IMonitoringOverviewEndpointListViewModel jarg2);
  public final static native long IMonitoringOverviewEndpointListViewModel_GetEndpointViewModel(long jarg1, IMonitoringOverviewEndpointListViewModel jarg2, int jarg3);
  public final static native void IMonitoringOverviewEndpointListViewModel_RegisterForChanges(long jarg1, IMonitoringOverviewEndpointListViewModel jarg2, long jarg3, VoidSignalCallback jarg4);
  public final static native void delete_IMonitoringOverviewEndpointListViewModel(long jarg1);
}
