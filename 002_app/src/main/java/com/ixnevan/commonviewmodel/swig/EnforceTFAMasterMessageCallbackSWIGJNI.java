package com.ixnevan.commonviewmodel.swig;

public class EnforceTFAMasterMessageCallbackSWIGJNI {
  public final static native long EnforceTFAMasterMessageCallback_SWIGUpcast(long jarg1);
  public final static native void EnforceTFAMasterMessageCallback_change_ownership(EnforceTFAMasterMessageCallback jarg1, long jarg2, boolean jarg3);
  public final static native void EnforceTFAMasterMessageCallback_director_connect(EnforceTFAMasterMessageCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_EnforceTFAMasterMessageCallback(long jarg1);
  public final static native long new_EnforceTFAMasterMessageCallback();

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static void SwigDirector_EnforceTFAMasterMessageCallback_PerformCallback(EnforceTFAMasterMessageCallback self, long data) {
    self.PerformCallback(new EnforceTFAMasterMessageData(data, false));
  }
}
