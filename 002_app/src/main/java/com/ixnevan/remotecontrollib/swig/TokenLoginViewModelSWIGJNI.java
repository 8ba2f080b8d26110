package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;

public class TokenLoginViewModelSWIGJNI {
  public final static native boolean TokenLoginViewModel_IsCurrentlyLoggedIn(long jarg1, TokenLoginViewModel jarg2, String jarg3);
  public final static native long TokenLoginViewModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native void TokenLoginViewModel_TryLogin(long jarg1, TokenLoginViewModel jarg2, String jarg3, String jarg4, int jarg5, long jarg6, ErrorCodeResultCallback jarg7);
  public final static native void delete_TokenLoginViewModel(long jarg1);
}
