package com.ixnevan.remotecontrollib.swig;

public class NavigationViewModelFactorySWIGJNI {
  public final static native long NavigationViewModelFactory_GetNavigationViewModel();
}
