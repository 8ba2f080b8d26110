package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class ISessionDurationConditionHelperSWIGJNI {
  public final static native boolean ISessionDurationConditionHelper_IsSessionDurationConditionSatisfied(long jarg1, ISessionDurationConditionHelper jarg2, long jarg3);
  public final static native void ISessionDurationConditionHelper_OnConfigurationChanged(long jarg1, ISessionDurationConditionHelper jarg2);
  public final static native void ISessionDurationConditionHelper_RegisterForConfigurationChanged(long jarg1, ISessionDurationConditionHelper jarg2, long jarg3, SettingsChangeCallback jarg4);
  public final static native void delete_ISessionDurationConditionHelper(long jarg1);
}
