package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;

public class LogoutViewModelSWIGJNI {
  public final static native boolean LogoutViewModel_IsEnabled(long jarg1, LogoutViewModel jarg2);
  public final static native void LogoutViewModel_LogOut(long jarg1, LogoutViewModel jarg2, long jarg3, ErrorCodeResultCallback jarg4);
  public final static native void delete_LogoutViewModel(long jarg1);
}
