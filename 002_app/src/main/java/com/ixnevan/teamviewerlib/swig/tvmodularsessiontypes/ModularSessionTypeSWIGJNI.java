package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

public class ModularSessionTypeSWIGJNI {
  public final static native long ModularSessionType_Deserialize(byte[] jarg1);
  public final static native String ModularSessionType_GetUuidString(long jarg1, ModularSessionType jarg2);
  public final static native boolean ModularSessionType_IsValid(long jarg1, ModularSessionType jarg2);
  public final static native byte[] ModularSessionType_Serialize(long jarg1, ModularSessionType jarg2);
  public final static native int ModularSessionType_enforceLevel_get(long jarg1, ModularSessionType jarg2);
  public final static native void ModularSessionType_enforceLevel_set(long jarg1, ModularSessionType jarg2, int jarg3);
  public final static native long ModularSessionType_flags_get(long jarg1, ModularSessionType jarg2);
  public final static native void ModularSessionType_flags_set(long jarg1, ModularSessionType jarg2, long jarg3);
  public final static native long ModularSessionType_id_get(long jarg1, ModularSessionType jarg2);
  public final static native void ModularSessionType_id_set(long jarg1, ModularSessionType jarg2, long jarg3);
  public final static native String ModularSessionType_readableName_get(long jarg1, ModularSessionType jarg2);
  public final static native void ModularSessionType_readableName_set(long jarg1, ModularSessionType jarg2, String jarg3);
  public final static native void delete_ModularSessionType(long jarg1);
  public final static native long new_ModularSessionType__SWIG_0();
  public final static native long new_ModularSessionType__SWIG_1(long jarg1, String jarg2, long jarg3, int jarg4);
}
