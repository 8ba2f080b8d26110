package com.ixnevan.teamviewerlib.swig.tvshared;

public class BlockConditionResultCallbackSWIGJNI {
  public final static native long BlockConditionResultCallback_SWIGUpcast(long jarg1);
  public final static native void BlockConditionResultCallback_change_ownership(BlockConditionResultCallback jarg1, long jarg2, boolean jarg3);
  public final static native void BlockConditionResultCallback_director_connect(BlockConditionResultCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_BlockConditionResultCallback(long jarg1);
  public final static native long new_BlockConditionResultCallback();

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static void SwigDirector_BlockConditionResultCallback_PerformSuccess(BlockConditionResultCallback self) {
    self.PerformSuccess();
  }

  public static void SwigDirector_BlockConditionResultCallback_PerformError(BlockConditionResultCallback self) {
    self.PerformError();
  }
}
