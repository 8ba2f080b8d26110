package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

/**
 * The modular session type of an assist (pilot) session; its UUID tells such a session apart from
 * the other modular session types a partner offers.
 */
public class PilotModularSessionType {
  public static String GetModularSessionTypeUuidString() {
    return PilotModularSessionTypeSWIGJNI.PilotModularSessionType_GetModularSessionTypeUuidString();
  }
}
