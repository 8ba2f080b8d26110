package com.ixnevan.remotecontrollib.swig;

public class IRemoteScreenMouseViewModelSWIGJNI {
  public final static native void delete_IRemoteScreenMouseViewModel(long jarg1);
}
