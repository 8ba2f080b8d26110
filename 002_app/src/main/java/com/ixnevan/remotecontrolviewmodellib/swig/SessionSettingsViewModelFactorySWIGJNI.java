package com.ixnevan.remotecontrolviewmodellib.swig;

public class SessionSettingsViewModelFactorySWIGJNI {
  public final static native long SessionSettingsViewModelFactory_GetChangeResolutionViewModel(long jarg1);
  public final static native long SessionSettingsViewModelFactory_GetConnectionInfoViewModel(long jarg1);
}
