package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;

public class IMonitoringOverviewViewModelSWIGJNI {
  public final static native void IMonitoringOverviewViewModel_CheckNow(long jarg1, IMonitoringOverviewViewModel jarg2, long jarg3, ErrorCodeResultCallback jarg4);
  public final static native int IMonitoringOverviewViewModel_GetNumberOfUsedEndpoints(long jarg1, IMonitoringOverviewViewModel jarg2);
  public final static native int IMonitoringOverviewViewModel_GetTotalNumberOfEndpoints(long jarg1, IMonitoringOverviewViewModel jarg2);
  public final static native void delete_IMonitoringOverviewViewModel(long jarg1);
}
