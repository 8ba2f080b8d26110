/*
 * Declares the JNI bindings for StringSignalCallbackImpl: create, free, upcast and invoke by
 * pointer, connect a director with ownership and weak-reference flags, and switch ownership.
 * swig_module_init runs in the static initializer.
 */
package com.ixnevan.swigcallbacklib;

public class StringSignalCallbackImplSWIGJNI {
  public final static native long new_StringSignalCallbackImpl();
  public final static native void delete_StringSignalCallbackImpl(long jarg1);
  public final static native void StringSignalCallbackImpl_PerformCallback(long jarg1, StringSignalCallbackImpl jarg1_, String jarg2);
  public final static native long StringSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void StringSignalCallbackImpl_director_connect(StringSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void StringSignalCallbackImpl_change_ownership(StringSignalCallbackImpl obj, long cptr, boolean take_or_release);

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

	/**
	 * Passes a String through to self.PerformCallback, which wraps OnCallback with logging.
	 */
	public static void SwigDirector_StringSignalCallbackImpl_PerformCallback(StringSignalCallbackImpl self, String value) {
		self.PerformCallback(value);
	}

}
