/*
 * JNI entry points for the native boolean callback director, with a static initializer that runs
 * swig_module_init once. Native code calls the director method, which passes the boolean straight
 * to the Java PerformCallback.
 */
package com.ixnevan.swigcallbacklib;

public class BoolSignalCallbackImplSWIGJNI {
  public final static native long new_BoolSignalCallbackImpl();
  public final static native void delete_BoolSignalCallbackImpl(long jarg1);
  public final static native void BoolSignalCallbackImpl_director_connect(BoolSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void BoolSignalCallbackImpl_change_ownership(BoolSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void BoolSignalCallbackImpl_PerformCallback(long jarg1, BoolSignalCallbackImpl jarg1_, boolean jarg2);
  public final static native long BoolSignalCallbackImpl_SWIGUpcast(long jarg1);
  static { swig_module_init(); }
  private final static native void swig_module_init();

  /**
   * This needs no conversion because a JNI boolean maps directly to a Java boolean.
   */
  public static void SwigDirector_BoolSignalCallbackImpl_PerformCallback(BoolSignalCallbackImpl self, boolean boolValue) {
    self.PerformCallback(boolValue);
  }

}
