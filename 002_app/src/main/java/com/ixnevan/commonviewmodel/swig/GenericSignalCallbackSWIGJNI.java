package com.ixnevan.commonviewmodel.swig;

public class GenericSignalCallbackSWIGJNI {
  public final static native long new_GenericSignalCallback();
  public final static native void delete_GenericSignalCallback(long jarg1);
  public final static native long GenericSignalCallback_SWIGUpcast(long jarg1);
  public final static native void GenericSignalCallback_director_connect(GenericSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  /**
   * The native side calls this when the signal fires.
   */
  public static void SwigDirector_GenericSignalCallback_PerformCallback(GenericSignalCallback self) {
    self.PerformCallback();
  }
}
