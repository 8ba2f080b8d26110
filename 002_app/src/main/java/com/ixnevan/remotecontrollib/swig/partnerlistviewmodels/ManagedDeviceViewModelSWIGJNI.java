package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public class ManagedDeviceViewModelSWIGJNI {
  public final static native String ManagedDeviceViewModel_GetManagementId(long jarg1, ManagedDeviceViewModel jarg2);
  public final static native boolean ManagedDeviceViewModel_IsEasyAccessEnabled(long jarg1, ManagedDeviceViewModel jarg2);
  public final static native void delete_ManagedDeviceViewModel(long jarg1);
}
