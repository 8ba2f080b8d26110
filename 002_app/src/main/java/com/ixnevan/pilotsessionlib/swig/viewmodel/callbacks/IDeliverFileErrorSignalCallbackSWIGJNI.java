/*
 * Declares the native functions for the error callback and the entry point through which native
 * code passes an error reason as an int.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class IDeliverFileErrorSignalCallbackSWIGJNI {
  public final static native void IDeliverFileErrorSignalCallback_PerformCallback(long jarg1, IDeliverFileErrorSignalCallback jarg1_, int jarg2);
  public final static native void delete_IDeliverFileErrorSignalCallback(long jarg1);
  public final static native long IDeliverFileErrorSignalCallback_SWIGUpcast(long jarg1);
  public final static native long new_IDeliverFileErrorSignalCallback();

  public final static native void IDeliverFileErrorSignalCallback_director_connect(IDeliverFileErrorSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IDeliverFileErrorSignalCallback_change_ownership(IDeliverFileErrorSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
  /**
   * Maps the int with ErrorReason.swigToEnum first, so 1 reaches OnCallback as OutOfSpace. An
   * unmapped value takes swigToEnum's error path instead.
   */
  public final static void SwigDirector_IDeliverFileErrorSignalCallback_PerformCallback(IDeliverFileErrorSignalCallback self, int value) {
    self.PerformCallback(ErrorReason.swigToEnum(value));
  }
}
