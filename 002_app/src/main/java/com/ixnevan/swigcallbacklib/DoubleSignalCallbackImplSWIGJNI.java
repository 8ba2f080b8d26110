/*
 * JNI entry points for the native double callback director; swig_module_init runs once at class
 * load. Native code calls the director method with a double, and it is forwarded unchanged to the
 * Java PerformCallback.
 */
package com.ixnevan.swigcallbacklib;

public class DoubleSignalCallbackImplSWIGJNI {
  public final static native long new_DoubleSignalCallbackImpl();
  public final static native void delete_DoubleSignalCallbackImpl(long jarg1);
  public final static native void DoubleSignalCallbackImpl_director_connect(DoubleSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DoubleSignalCallbackImpl_change_ownership(DoubleSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void DoubleSignalCallbackImpl_PerformCallback(long jarg1, DoubleSignalCallbackImpl jarg1_, double jarg2);
  public final static native long DoubleSignalCallbackImpl_SWIGUpcast(long jarg1);
  static { swig_module_init(); }
  private final static native void swig_module_init();

  /**
   * A JNI double maps directly to a Java double, so no conversion is needed.
   */
  public static void SwigDirector_DoubleSignalCallbackImpl_PerformCallback(DoubleSignalCallbackImpl self, double doubleValue) {
    self.PerformCallback(doubleValue);
  }

}
