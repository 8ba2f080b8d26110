package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class SessionDurationConditionHelperFactorySWIGJNI {
  public final static native long SessionDurationConditionHelperFactory_Create();
  public final static native void delete_SessionDurationConditionHelperFactory(long jarg1);
  public final static native long new_SessionDurationConditionHelperFactory();
}
