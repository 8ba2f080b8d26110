/*
 * Declares the native entry points for ButtonState and the toolbar callback. It also holds the
 * static dispatcher that native code calls to reach a Java callback object. The module is
 * initialized when the class loads.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

public class IToolbarClientButtonStateSignalCallbackSWIGJNI {
    public final static native long new_ButtonState();
    public final static native void delete_ButtonState(long jarg1);
    public final static native boolean ButtonState_enabled_get(long jarg1, ButtonState jarg1_);
    public final static native boolean ButtonState_visible_get(long jarg1, ButtonState jarg1_);
    public final static native void ButtonState_enabled_set(long jarg1, ButtonState jarg1_, boolean jarg2);
    public final static native void ButtonState_visible_set(long jarg1, ButtonState jarg1_, boolean jarg2);
    public final static native long new_IToolbarClientButtonStateSignalCallback();
    public final static native void delete_IToolbarClientButtonStateSignalCallback(long jarg1);
    public final static native void IToolbarClientButtonStateSignalCallback_director_connect(IToolbarClientButtonStateSignalCallback obj, long cptr, boolean mem_owner, boolean weak_global);
    public final static native void IToolbarClientButtonStateSignalCallback_change_ownership(IToolbarClientButtonStateSignalCallback obj, long cptr,boolean take_or_release);
    public final static native long IToolbarClientButtonStateSignalCallback_SWIGUpcast(long jarg1);
    public final static native void IToolbarClientButtonStateSignalCallback_PerformCallback(long jarg1, IToolbarClientButtonStateSignalCallback jarg1_, int jarg2, long jarg3, ButtonState jarg3_);

	static {
		// Runs once, when the class is initialized, so it precedes any native method call made
		// through this class.
		swig_module_init();
	}
    private final static native void swig_module_init();

	/**
	 * Called from native code, so no Java reference to it exists.
	 */
	@SuppressWarnings("unused")

	public static void SwigDirector_IToolbarClientButtonStateSignalCallback_PerformCallback(IToolbarClientButtonStateSignalCallback self, int id, long stateRawPointer) {
		// The id is converted with ButtonId.swigToEnum, which throws for an unknown value. The raw
		// pointer is wrapped with ownership true, so the Java ButtonState frees it on delete or
		// finalize.
		self.PerformCallback(ButtonId.swigToEnum(id), new ButtonState(stateRawPointer, true));
	}

}
