package com.ixnevan.commonviewmodel.swig;

public class MarkingSignalCallbackSWIGJNI {
  public final static native void MarkingSignalCallback_change_ownership(MarkingSignalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void delete_MarkingSignalCallback(long jarg1);
  public final static native void delete_MarkingDataAR(long jarg1);
  public final static native long new_MarkingSignalCallback();
  public final static native void MarkingSignalCallback_PerformCallback(long jarg1, MarkingSignalCallback jarg1_, long jarg2, MarkingDataAR jarg2_);
  public final static native long MarkingSignalCallback_SWIGUpcast(long jarg1);
  public final static native void MarkingSignalCallback_director_connect(MarkingSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * Called by the core for each signal: the data wrapper does not own the native object.
   */
  public static void SwigDirector_MarkingSignalCallback_PerformCallback(MarkingSignalCallback jself, long jarg1) {
    jself.PerformCallback(new MarkingDataAR(jarg1, false));
  }

  static {
    swig_module_init();
  }
  private final static native void swig_module_init();
}
