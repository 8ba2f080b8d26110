package com.ixnevan.commonviewmodel.swig;

public class PilotSessionDataSignalCallbackSWIGJNI {
  public final static native long PilotSessionDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native void PilotSessionDataSignalCallback_change_ownership(PilotSessionDataSignalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void PilotSessionDataSignalCallback_director_connect(PilotSessionDataSignalCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_PilotSessionDataSignalCallback(long jarg1);
  public final static native long new_PilotSessionDataSignalCallback();

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static void SwigDirector_PilotSessionDataSignalCallback_PerformCallback(PilotSessionDataSignalCallback self, long data) {
    self.PerformCallback(new PilotSessionData(data, false));
  }
}
