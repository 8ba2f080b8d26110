package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public class IManagedDeviceV2FactoryContainerSWIGJNI {
  public final static native long IManagedDeviceV2FactoryContainer_GetPLManagerDevicesV2ViewModel(long jarg1, IManagedDeviceV2FactoryContainer jarg2);
  public final static native long IManagedDeviceV2FactoryContainer_GetPLManagerGroupsListV2ViewModel(long jarg1, IManagedDeviceV2FactoryContainer jarg2);
  public final static native void delete_IManagedDeviceV2FactoryContainer(long jarg1);
}
