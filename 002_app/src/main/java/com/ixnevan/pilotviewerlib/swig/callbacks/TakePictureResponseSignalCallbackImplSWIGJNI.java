/*
 * Declares the native entry points for the director callback. It also holds the static dispatcher
 * that native code calls to pass an integer response into Java. The module is initialized when the
 * class loads.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

public class TakePictureResponseSignalCallbackImplSWIGJNI {
    public final static native long new_TakePictureResponseSignalCallbackImpl();
    public final static native void delete_TakePictureResponseSignalCallbackImpl(long jarg1);
    public final static native void TakePictureResponseSignalCallbackImpl_director_connect(TakePictureResponseSignalCallbackImpl obj, long cptr, boolean mem_owner, boolean weak_global);
    public final static native void TakePictureResponseSignalCallbackImpl_change_ownership(TakePictureResponseSignalCallbackImpl obj, long cptr,boolean take_or_release);
    public final static native long TakePictureResponseSignalCallbackImpl_SWIGUpcast(long jarg1);
    public final static native void TakePictureResponseSignalCallbackImpl_PerformCallback(long jarg1, TakePictureResponseSignalCallbackImpl jarg1_, int jarg2);

	static {
		swig_module_init();
	}
    private final static native void swig_module_init();

	/**
	 * Called from native code, so no Java reference to it exists.
	 */
	@SuppressWarnings("unused")

	public static void SwigDirector_TakePictureResponseSignalCallbackImpl_PerformCallback(TakePictureResponseSignalCallbackImpl self, int response) {
		// swigToEnum throws IllegalArgumentException for an unknown value such as 4, and the
		// exception propagates back to the native caller.
		self.PerformCallback(TakePictureResponse.swigToEnum(response));
	}

}
