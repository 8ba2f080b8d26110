/*
 * Declares the native functions behind the video stream action callback: creating, deleting,
 * director linking, ownership transfer, invoking and upcasting. Native code fires the callback
 * through the static director method, which converts the raw action number to VideoStreamAction
 * and calls the Java object's PerformCallback.
 */
package com.ixnevan.remotecontrollib.swig;

public class IToolbarClientVideoStreamActionSignalCallbackSWIGJNI {
  public final static native long new_IToolbarClientVideoStreamActionSignalCallback();
  public final static native void delete_IToolbarClientVideoStreamActionSignalCallback(long jarg1);
  public final static native void IToolbarClientVideoStreamActionSignalCallback_director_connect(IToolbarClientVideoStreamActionSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IToolbarClientVideoStreamActionSignalCallback_change_ownership(IToolbarClientVideoStreamActionSignalCallback obj, long cptr, boolean take_or_release);
  public final static native void IToolbarClientVideoStreamActionSignalCallback_PerformCallback(long jarg1, IToolbarClientVideoStreamActionSignalCallback jarg1_, int jarg2);
  public final static native long IToolbarClientVideoStreamActionSignalCallback_SWIGUpcast(long jarg1);

  // Called from native code when the director callback fires
  public static void SwigDirector_IToolbarClientVideoStreamActionSignalCallback_PerformCallback(IToolbarClientVideoStreamActionSignalCallback jself, int action) {
    // VideoStreamAction.swigToEnum throws IllegalArgumentException for a number with no constant,
    // for example 2 when only Pause (0) and Resume (1) exist.
    jself.PerformCallback(VideoStreamAction.swigToEnum(action));
  }

  public final static native void swig_module_init();

  static {
    // Native module setup runs when this class is loaded.
    swig_module_init();
  }
}
