/*
 * Declares the native functions for the abort callback and the entry point through which native
 * code delivers an abort reason as an int.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class IDeliverFileAbortSignalCallbackSWIGJNI {
  public final static native void IDeliverFileAbortSignalCallback_PerformCallback(long jarg1, IDeliverFileAbortSignalCallback jarg1_, int jarg2);
  public final static native void delete_IDeliverFileAbortSignalCallback(long jarg1);
  public final static native long IDeliverFileAbortSignalCallback_SWIGUpcast(long jarg1);
  public final static native long new_IDeliverFileAbortSignalCallback();

  public final static native void IDeliverFileAbortSignalCallback_director_connect(IDeliverFileAbortSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IDeliverFileAbortSignalCallback_change_ownership(IDeliverFileAbortSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();
  static {
    // Native module setup runs when this class initializes.
    swig_module_init();
  }
  /**
   * Converts the int through AbortReason.swigToEnum before OnCallback runs, so 2 becomes
   * ConnectionLost. An unknown value takes swigToEnum's error path.
   */
  public final static void SwigDirector_IDeliverFileAbortSignalCallback_PerformCallback(IDeliverFileAbortSignalCallback self, int value) {
    self.PerformCallback(AbortReason.swigToEnum(value));
  }
}
