package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

/**
 * Proxy for the native list of monitored endpoints.
 */
public class IMonitoringOverviewEndpointListViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IMonitoringOverviewEndpointListViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IMonitoringOverviewEndpointListViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IMonitoringOverviewEndpointListViewModelSWIGJNI.delete_IMonitoringOverviewEndpointListViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
