package com.ixnevan.remotecontrollib.swig;

public class IRemoteSupportSessionViewModelSWIGJNI {
  public final static native boolean IRemoteSupportSessionViewModel_CanControl(long jarg1, IRemoteSupportSessionViewModel jarg2);
  public final static native void delete_IRemoteSupportSessionViewModel(long jarg1);
}
