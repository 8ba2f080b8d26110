package com.ixnevan.remotecontrolviewmodellib.swig;

public class IRemoveWallpaperViewModelSWIGJNI {
  public final static native long IRemoveWallpaperViewModel_CanRemoveWallpaper(long jarg1, IRemoveWallpaperViewModel jarg2);
  public final static native long IRemoveWallpaperViewModel_RemoveWallpaperState(long jarg1, IRemoveWallpaperViewModel jarg2);
  public final static native void IRemoveWallpaperViewModel_ToggleRemoveWallpaper(long jarg1, IRemoveWallpaperViewModel jarg2);
  public final static native void delete_IRemoveWallpaperViewModel(long jarg1);
}
