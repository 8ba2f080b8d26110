package com.ixnevan.commonviewmodel.swig;

public class FreeHandDrawingSignalCallbackSWIGJNI {
  public final static native void FreeHandDrawingSignalCallback_change_ownership(FreeHandDrawingSignalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void delete_FreeHandDrawingSignalCallback(long jarg1);
  public final static native void delete_FreeHandDrawingData(long jarg1);
  public final static native long new_FreeHandDrawingSignalCallback();
  public final static native void FreeHandDrawingSignalCallback_PerformCallback(long jarg1, FreeHandDrawingSignalCallback jarg1_, long jarg2, FreeHandDrawingData jarg2_);
  public final static native long FreeHandDrawingSignalCallback_SWIGUpcast(long jarg1);
  public final static native void FreeHandDrawingSignalCallback_director_connect(FreeHandDrawingSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * Called by the core for each signal: the data wrapper does not own the native object.
   */
  public static void SwigDirector_FreeHandDrawingSignalCallback_PerformCallback(FreeHandDrawingSignalCallback jself, long jarg1) {
    jself.PerformCallback(new FreeHandDrawingData(jarg1, false));
  }

  static {
    swig_module_init();
  }
  private final static native void swig_module_init();
}
