package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

/**
 * Proxy for the native monitoring overview: how many endpoints there are and how many are used.
 */
public class IMonitoringOverviewViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IMonitoringOverviewViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IMonitoringOverviewViewModel obj) {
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
        IMonitoringOverviewViewModelSWIGJNI.delete_IMonitoringOverviewViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
