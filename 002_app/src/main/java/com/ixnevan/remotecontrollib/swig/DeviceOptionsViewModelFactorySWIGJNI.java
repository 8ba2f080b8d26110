package com.ixnevan.remotecontrollib.swig;

public abstract class DeviceOptionsViewModelFactorySWIGJNI {
  public final static native long DeviceOptionsViewModelFactory_GetDeviceOptionsViewModel();
}
