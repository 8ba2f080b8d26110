package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class AndroidExtraConfigurationAdapterSWIGJNI {
  public final static native void AndroidExtraConfigurationAdapter_AddSettingsChangeCallback(long jarg1, AndroidExtraConfigurationAdapter jarg2, long jarg3, SettingsChangeCallback jarg4);
  public final static native long AndroidExtraConfigurationAdapter_Create();
  public final static native String AndroidExtraConfigurationAdapter_GetSamsungBackwardCompatibleKey(long jarg1, AndroidExtraConfigurationAdapter jarg2);
  public final static native String AndroidExtraConfigurationAdapter_GetSamsungKpeStandardKey(long jarg1, AndroidExtraConfigurationAdapter jarg2);
  public final static native long AndroidExtraConfigurationAdapter_GetSignedMessageRepresentation(long jarg1, AndroidExtraConfigurationAdapter jarg2, int jarg3);
  public final static native void AndroidExtraConfigurationAdapter_RegisterForExtra(long jarg1, AndroidExtraConfigurationAdapter jarg2);
  public final static native void AndroidExtraConfigurationAdapter_RemoveSettingsChangeCallback(long jarg1, AndroidExtraConfigurationAdapter jarg2, long jarg3, SettingsChangeCallback jarg4);
  public final static native void delete_AndroidExtraConfigurationAdapter(long jarg1);
}
