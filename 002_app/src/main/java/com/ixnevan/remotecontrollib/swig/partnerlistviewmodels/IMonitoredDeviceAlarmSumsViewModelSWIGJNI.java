package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class IMonitoredDeviceAlarmSumsViewModelSWIGJNI {
  public final static native long IMonitoredDeviceAlarmSumsViewModel_GetAcknowledgedAlarmsNumber(long jarg1, IMonitoredDeviceAlarmSumsViewModel jarg2);
  public final static native long IMonitoredDeviceAlarmSumsViewModel_GetAlarmsNumber(long jarg1, IMonitoredDeviceAlarmSumsViewModel jarg2);
  public final static native long IMonitoredDeviceAlarmSumsViewModel_GetFailedAlarmsNumber(long jarg1, IMonitoredDeviceAlarmSumsViewModel jarg2);
  public final static native void IMonitoredDeviceAlarmSumsViewModel_RegisterForChanges(long jarg1, IMonitoredDeviceAlarmSumsViewModel jarg2, long jarg3, VoidSignalCallback jarg4);
  public final static native void delete_IMonitoredDeviceAlarmSumsViewModel(long jarg1);
}
