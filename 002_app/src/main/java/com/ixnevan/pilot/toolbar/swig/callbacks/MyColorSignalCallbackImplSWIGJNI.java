/*
 * Native entry points for the director color callback, plus the static hook through which native
 * code delivers a color to a Java instance.
 */
package com.ixnevan.pilot.toolbar.swig.callbacks;

public class MyColorSignalCallbackImplSWIGJNI {
  static {
    // Runs when the class is first used, so module setup happens before any of its native methods
    // is called.
    swig_module_init();
  }

  public final static native void MyColorSignalCallbackImpl_PerformCallback(long jarg1, MyColorSignalCallbackImpl jarg1_, int jarg2);
  public final static native long new_MyColorSignalCallbackImpl();
  public final static native long MyColorSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_MyColorSignalCallbackImpl(long jarg1);
  public final static native void MyColorSignalCallbackImpl_change_ownership(MyColorSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void MyColorSignalCallbackImpl_director_connect(MyColorSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void swig_module_init();
  /**
   * Native code passes the color as its integer value; swigToEnum turns it back into a constant
   * and throws for an unknown value before the callback runs.
   */
  public static void SwigDirector_MyColorSignalCallbackImpl_PerformCallback(MyColorSignalCallbackImpl self, int color) {
    self.PerformCallback(ParticipantColor.swigToEnum(color));
  }

}
