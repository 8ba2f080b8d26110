package com.ixnevan.commonviewmodel.swig;

public class PresenterHandoverSignalCallbackSWIGJNI {
  public final static native long PresenterHandoverSignalCallback_SWIGUpcast(long jarg1);
  public final static native void PresenterHandoverSignalCallback_change_ownership(PresenterHandoverSignalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void PresenterHandoverSignalCallback_director_connect(PresenterHandoverSignalCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_PresenterHandoverSignalCallback(long jarg1);
  public final static native long new_PresenterHandoverSignalCallback();

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static void SwigDirector_PresenterHandoverSignalCallback_PerformCallback(PresenterHandoverSignalCallback self, long data) {
    self.PerformCallback(new PresenterHandoverData(data, false));
  }
}
