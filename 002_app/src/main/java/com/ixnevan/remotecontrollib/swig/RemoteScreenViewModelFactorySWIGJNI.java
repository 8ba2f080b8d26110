package com.ixnevan.remotecontrollib.swig;

public class RemoteScreenViewModelFactorySWIGJNI {
  public final static native long RemoteScreenViewModelsFactory_GetRemoteScreenInformationViewModel(long jarg1);
  public final static native long RemoteScreenViewModelsFactory_GetRemoteScreenMouseViewModel(long jarg1);
  public final static native long RemoteScreenViewModelsFactory_GetRemoteScreenTouchViewModel(long jarg1);
  public final static native long RemoteScreenViewModelsFactory_GetRemoteScreenViewModel(long jarg1);
  public final static native long RemoteScreenViewModelsFactory_GetRemoteSupportSessionViewModel(long jarg1);
}
