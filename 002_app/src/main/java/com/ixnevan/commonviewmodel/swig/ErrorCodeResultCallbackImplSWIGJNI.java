/*
 * JNI entry points for the ErrorCodeResultCallbackImpl wrapper: native methods that create,
 * upcast, delete and rebind the native object, plus static upcalls that forward to the Java
 * instance's overrides. The static block runs swig_module_init once, when the class loads, before
 * any of these methods can be used.
 */
package com.ixnevan.commonviewmodel.swig;

public class ErrorCodeResultCallbackImplSWIGJNI {
  public final static native long new_ErrorCodeResultCallbackImpl();
  public final static native void ErrorCodeResultCallbackImpl_PerformError(long jarg1, ErrorCodeResultCallbackImpl jarg1_, long jarg2, ErrorCode jarg2_);
  public final static native void ErrorCodeResultCallbackImpl_PerformSuccess(long jarg1, ErrorCodeResultCallbackImpl jarg1_);
  public final static native long ErrorCodeResultCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_ErrorCodeResultCallbackImpl(long jarg1);
  public final static native void ErrorCodeResultCallbackImpl_director_connect(ErrorCodeResultCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ErrorCodeResultCallbackImpl_change_ownership(ErrorCodeResultCallbackImpl obj, long cptr, boolean take_or_release);

  public static void SwigDirector_ErrorCodeResultCallbackImpl_PerformError(ErrorCodeResultCallbackImpl self, long error_cptr) {
    // The false flag marks the wrapped ErrorCode as not owned by this Java wrapper, so it stays
    // under native control.
    self.PerformError(new ErrorCode(error_cptr, false));
  }

  public static void SwigDirector_ErrorCodeResultCallbackImpl_PerformSuccess(ErrorCodeResultCallbackImpl self) {
    self.PerformSuccess();
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
