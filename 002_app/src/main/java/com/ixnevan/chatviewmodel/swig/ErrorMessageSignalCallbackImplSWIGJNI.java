/*
 * Native entry points for the Impl callback, plus the static method that native code calls to
 * deliver a signal into Java.
 */
package com.ixnevan.chatviewmodel.swig;

public class ErrorMessageSignalCallbackImplSWIGJNI {
  static {
    // Runs native module setup once, when the class is first initialized and before any other
    // method here is used.
    swig_module_init();
  }
  
  public final static native void ErrorMessageSignalCallbackImpl_PerformCallback(long jarg1, ErrorMessageSignalCallbackImpl jarg1_, int jarg2);
  public final static native long new_ErrorMessageSignalCallbackImpl();
  public final static native void delete_ErrorMessageSignalCallbackImpl(long jarg1);
  public final static native void ErrorMessageSignalCallbackImpl_director_connect(ErrorMessageSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ErrorMessageSignalCallbackImpl_change_ownership(ErrorMessageSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native long ErrorMessageSignalCallbackImpl_SWIGUpcast(long jarg1);
  private final static native void swig_module_init();

  /**
   * Native code passes the message as an int, and swigToEnum converts it; for example 1 becomes
   * EndpointIsOffline. An unknown code fails before PerformCallback runs.
   */
  public static void SwigDirector_ErrorMessageSignalCallbackImpl_PerformCallback(ErrorMessageSignalCallbackImpl self, int message) {
    self.PerformCallback(ErrorMessage.swigToEnum(message));
  }

}
