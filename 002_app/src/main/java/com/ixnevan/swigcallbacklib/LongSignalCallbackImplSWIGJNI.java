/*
 * Declares the JNI bindings for LongSignalCallbackImpl, each keyed by a native pointer, and runs
 * swig_module_init once when the class is first initialized, before any binding here is used.
 */
package com.ixnevan.swigcallbacklib;

public class LongSignalCallbackImplSWIGJNI {
  public final static native long new_LongSignalCallbackImpl();
  public final static native void delete_LongSignalCallbackImpl(long jarg1);
  public final static native void LongSignalCallbackImpl_PerformCallback(long jarg1, LongSignalCallbackImpl jarg1_, long jarg2);
  public final static native long LongSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void LongSignalCallbackImpl_director_connect(LongSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LongSignalCallbackImpl_change_ownership(LongSignalCallbackImpl obj, long cptr, boolean take_or_release);

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

	/**
	 * Forwards a long to the given object's PerformCallback, so the logging wrapper runs around
	 * OnCallback.
	 */
	public static void SwigDirector_LongSignalCallbackImpl_PerformCallback(LongSignalCallbackImpl self, long value) {
		self.PerformCallback(value);
	}

}
