package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

/**
 * Proxy for the native alarm counts of one monitored device.
 */
public class IMonitoredDeviceAlarmSumsViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IMonitoredDeviceAlarmSumsViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IMonitoredDeviceAlarmSumsViewModel obj) {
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
        IMonitoredDeviceAlarmSumsViewModelSWIGJNI.delete_IMonitoredDeviceAlarmSumsViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
