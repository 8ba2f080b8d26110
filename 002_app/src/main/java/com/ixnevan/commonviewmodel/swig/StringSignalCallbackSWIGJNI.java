package com.ixnevan.commonviewmodel.swig;

public class StringSignalCallbackSWIGJNI {
  public final static native long StringSignalCallback_SWIGUpcast(long jarg1);
  public final static native void StringSignalCallback_change_ownership(StringSignalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void StringSignalCallback_director_connect(StringSignalCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_StringSignalCallback(long jarg1);
  public final static native long new_StringSignalCallback();

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static void SwigDirector_StringSignalCallback_PerformCallback(StringSignalCallback self, String value) {
    self.PerformCallback(value);
  }
}
