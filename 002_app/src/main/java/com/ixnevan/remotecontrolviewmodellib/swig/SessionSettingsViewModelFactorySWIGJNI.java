package com.ixnevan.remotecontrolviewmodellib.swig;

public class SessionSettingsViewModelFactorySWIGJNI {
  public final static native long SessionSettingsViewModelFactory_GetChangeResolutionViewModel(long jarg1);
  public final static native long SessionSettingsViewModelFactory_GetConnectionInfoViewModel(long jarg1);
  // The session's quality, wallpaper and cursor view models: these three getters follow the two above; their names are not in
  // the tree (the holder's native-session settings view models are built from them).
  public final static native long SessionSettingsViewModelFactory_GetSessionQualitySettingsViewModel(long jarg1);
  public final static native long SessionSettingsViewModelFactory_GetRemoveWallpaperViewModel(long jarg1);
  public final static native long SessionSettingsViewModelFactory_GetRemoteCursorViewModel(long jarg1);
}
