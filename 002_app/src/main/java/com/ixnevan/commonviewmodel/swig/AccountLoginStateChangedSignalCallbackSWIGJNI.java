package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.remotecontrollib.swig.LoginState;

public class AccountLoginStateChangedSignalCallbackSWIGJNI {
  public final static native long AccountLoginStateChangedSignalCallback_SWIGUpcast(long jarg1);
  public final static native void AccountLoginStateChangedSignalCallback_change_ownership(AccountLoginStateChangedSignalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void AccountLoginStateChangedSignalCallback_director_connect(AccountLoginStateChangedSignalCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_AccountLoginStateChangedSignalCallback(long jarg1);
  public final static native long new_AccountLoginStateChangedSignalCallback();

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static void SwigDirector_AccountLoginStateChangedSignalCallback_PerformLoginStateChanged(AccountLoginStateChangedSignalCallback self, int state) {
    self.PerformLoginStateChanged(LoginState.swigToEnum(state));
  }
}
