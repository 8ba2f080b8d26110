package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public class ManagedDevicesV2MemberSWIGJNI {
  public final static native int ManagedDevicesV2MemberId_getType(long jarg1, ManagedDevicesV2MemberId jarg2);
  public final static native String ManagedDevicesV2MemberId_getUuidString(long jarg1, ManagedDevicesV2MemberId jarg2);
  public final static native long new_ManagedDevicesV2MemberId(int jarg1, String jarg2);
  public final static native void delete_ManagedDevicesV2MemberId(long jarg1);
}
