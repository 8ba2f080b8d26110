package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

public class PilotModularSessionTypeSWIGJNI {
  public final static native String PilotModularSessionType_GetModularSessionTypeUuidString();
}
