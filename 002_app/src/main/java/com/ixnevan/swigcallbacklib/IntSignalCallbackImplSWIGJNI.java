/*
 * Declares the JNI bindings for IntSignalCallbackImpl: native calls that create, free, upcast and
 * invoke a native object by its pointer, connect a director and switch ownership.
 */
package com.ixnevan.swigcallbacklib;

public class IntSignalCallbackImplSWIGJNI {
  public final static native long new_IntSignalCallbackImpl();
  public final static native void delete_IntSignalCallbackImpl(long jarg1);
  public final static native void IntSignalCallbackImpl_PerformCallback(long jarg1, IntSignalCallbackImpl jarg1_, int jarg2);
  public final static native long IntSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void IntSignalCallbackImpl_director_connect(IntSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IntSignalCallbackImpl_change_ownership(IntSignalCallbackImpl obj, long cptr, boolean take_or_release);

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

	/**
	 * Static forwarder that takes the Java object explicitly, so native code holding only that
	 * reference can deliver an int to its PerformCallback.
	 */
	public static void SwigDirector_IntSignalCallbackImpl_PerformCallback(IntSignalCallbackImpl self, int value) {
		self.PerformCallback(value);
	}

}
