package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class CrashReportingConfigurationAdapterSWIGJNI {
  public final static native void CrashReportingConfigurationAdapter_AddSettingsChangeCallback(long jarg1, CrashReportingConfigurationAdapter jarg2, long jarg3, VoidSignalCallback jarg4);
  public final static native long CrashReportingConfigurationAdapter_Create(int jarg1);
  public final static native String CrashReportingConfigurationAdapter_GetConfigurationString(long jarg1, CrashReportingConfigurationAdapter jarg2);
  public final static native void CrashReportingConfigurationAdapter_RegisterForConfig(long jarg1, CrashReportingConfigurationAdapter jarg2);
  public final static native void delete_CrashReportingConfigurationAdapter(long jarg1);
}
