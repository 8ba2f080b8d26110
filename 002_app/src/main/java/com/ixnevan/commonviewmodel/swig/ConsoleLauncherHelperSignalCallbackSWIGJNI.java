package com.ixnevan.commonviewmodel.swig;

public class ConsoleLauncherHelperSignalCallbackSWIGJNI {
  public final static native long ConsoleLauncherHelperSignalCallback_SWIGUpcast(long jarg1);
  public final static native void ConsoleLauncherHelperSignalCallback_change_ownership(ConsoleLauncherHelperSignalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void ConsoleLauncherHelperSignalCallback_director_connect(ConsoleLauncherHelperSignalCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_ConsoleLauncherHelperSignalCallback(long jarg1);
  public final static native long new_ConsoleLauncherHelperSignalCallback();

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static void SwigDirector_ConsoleLauncherHelperSignalCallback_performCallback(ConsoleLauncherHelperSignalCallback self, String passwordOrError) {
    self.performCallback(passwordOrError);
  }
}
