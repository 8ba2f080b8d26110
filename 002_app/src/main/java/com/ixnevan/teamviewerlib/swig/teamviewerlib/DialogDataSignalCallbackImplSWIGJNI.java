/*
 * Native entry points for the concrete dialog callback, plus a static method that native code
 * calls back into. Construction, director connect and the ownership switch tie a native object to
 * its Java wrapper. The upcast yields the parent-class pointer.
 */
package com.ixnevan.teamviewerlib.swig.teamviewerlib;

public class DialogDataSignalCallbackImplSWIGJNI {
  public final static native long new_DialogDataSignalCallbackImpl();
  public final static native void DialogDataSignalCallbackImpl_PerformCallback(long jarg1, DialogDataSignalCallbackImpl jarg1_, long jarg2, DialogData jarg2_);
  public final static native void delete_DialogDataSignalCallbackImpl(long jarg1);
  public final static native void DialogDataSignalCallbackImpl_director_connect(DialogDataSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DialogDataSignalCallbackImpl_change_ownership(DialogDataSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native long DialogDataSignalCallbackImpl_SWIGUpcast(long jarg1);

  static {
    swig_module_init();
  }
  private final static native void swig_module_init();

  /**
   * Wraps the raw DialogData address with owns=false, so the Java wrapper never frees data that
   * belongs to the native side.
   */
  public static void SwigDirector_DialogDataSignalCallbackImpl_PerformCallback(DialogDataSignalCallbackImpl self, long data) {
    self.PerformCallback(new DialogData(data, false));
  }
}
