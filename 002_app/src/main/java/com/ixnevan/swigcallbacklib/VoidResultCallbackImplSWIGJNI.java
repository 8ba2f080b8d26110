/*
 * Declares the JNI bindings for VoidResultCallbackImpl, with separate native entries for the error
 * and success paths, and initializes the native module once in a static block. Two static
 * forwarders route each outcome into the matching Perform method of a Java object.
 */
package com.ixnevan.swigcallbacklib;

public class VoidResultCallbackImplSWIGJNI {
  public final static native long new_VoidResultCallbackImpl();
  public final static native void delete_VoidResultCallbackImpl(long jarg1);
  public final static native void VoidResultCallbackImpl_PerformError(long jarg1, VoidResultCallbackImpl jarg1_);
  public final static native void VoidResultCallbackImpl_PerformSuccess(long jarg1, VoidResultCallbackImpl jarg1_);
  public final static native long VoidResultCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void VoidResultCallbackImpl_director_connect(VoidResultCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VoidResultCallbackImpl_change_ownership(VoidResultCallbackImpl obj, long cptr, boolean take_or_release);

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

	public static void SwigDirector_VoidResultCallbackImpl_PerformError(VoidResultCallbackImpl self) {
		self.PerformError();
	}

	/**
	 * Reaches PerformSuccess, so OnSuccess runs inside its logging wrapper.
	 */
	public static void SwigDirector_VoidResultCallbackImpl_PerformSuccess(VoidResultCallbackImpl self) {
		self.PerformSuccess();
	}

}
