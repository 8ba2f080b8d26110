/*
 * Native entry points for the director-backed callback class. It covers construction, upcast,
 * delete, dispatch, director connection and ownership change, plus the static hook that native
 * code calls to reach Java.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class IncomingSystemMessageSignalCallbackImplSWIGJNI {
	static {
		// Runs once when the class is initialised, so the module is set up before any of these
		// native methods is used.
		swig_module_init();
	}

	// called from Java
	public final static native long new_IncomingSystemMessageSignalCallbackImpl();
	public final static native long IncomingSystemMessageSignalCallbackImpl_SWIGUpcast(long jarg1);
	public final static native void delete_IncomingSystemMessageSignalCallbackImpl(long jarg1);
	public final static native void IncomingSystemMessageSignalCallbackImpl_PerformCallback(
			long jarg1,
            IncomingSystemMessageSignalCallbackImpl jarg1_,
			long jarg2,
            IncomingSystemMessage jarg2_);
	public final static native void IncomingSystemMessageSignalCallbackImpl_director_connect(
			IncomingSystemMessageSignalCallbackImpl obj,
			long cptr,
			boolean mem_own,
			boolean weak_global);
	public final static native void IncomingSystemMessageSignalCallbackImpl_change_ownership(
			IncomingSystemMessageSignalCallbackImpl obj,
			long cptr,
			boolean take_or_release);

	/**
	 * Native code calls this hook with the Java object and a raw message pointer.
	 */
	public static void SwigDirector_IncomingSystemMessageSignalCallbackImpl_PerformCallback(
            IncomingSystemMessageSignalCallbackImpl self,
			long messagePtr) {
		// The message is wrapped with memoryOwn false, so the native side keeps responsibility for
		// freeing it.
		self.PerformCallback(new IncomingSystemMessage(messagePtr, false));
	}

	private final static native void swig_module_init();
}
