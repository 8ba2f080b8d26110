package com.ixnevan.teamviewerlib.swig.tvshared;

public class IBlockConditionResultCallbackSWIGJNI {
  public final static native void delete_IBlockConditionResultCallback(long jarg1);
}
