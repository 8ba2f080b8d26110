package com.ixnevan.remotecontrollib.swig;

public class NearbyDevicesViewModelFactorySWIGJNI {
  public final static native long NearbyDevicesViewModelFactory_GetNearbyDevicesViewModel();
}
