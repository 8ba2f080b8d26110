/*
 * JNI bridge for the director-backed caption callback. Java calls its native methods. Native code
 * calls its static SwigDirector hook, which hands each result to PerformCallback.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class LiveCaptionsResultSignalCallbackImplSWIGJNI {
    static {
        // Static initialisation sets up the native module before the first native call through
        // this class.
        swig_module_init();
    }

    // called from Java
    public final static native long new_LiveCaptionsResultSignalCallbackImpl();
    public final static native long LiveCaptionsResultSignalCallbackImpl_SWIGUpcast(long jarg1);
    public final static native void delete_LiveCaptionsResultSignalCallbackImpl(long jarg1);
    public final static native void LiveCaptionsResultSignalCallbackImpl_PerformCallback(
            long jarg1,
            LiveCaptionsResultSignalCallbackImpl jarg1_,
            long jarg2,
            LiveCaptionsResult jarg2_);
    public final static native void LiveCaptionsResultSignalCallbackImpl_director_connect(
            LiveCaptionsResultSignalCallbackImpl obj,
            long cptr,
            boolean mem_own,
            boolean weak_global);
    public final static native void LiveCaptionsResultSignalCallbackImpl_change_ownership(
            LiveCaptionsResultSignalCallbackImpl obj,
            long cptr,
            boolean take_or_release);

    /**
     * The result pointer is wrapped as non-owning, so the LiveCaptionsResult's delete or finalize
     * never frees it.
     */
    public static void SwigDirector_LiveCaptionsResultSignalCallbackImpl_PerformCallback(
            LiveCaptionsResultSignalCallbackImpl self,
            long resultPtr) {
        self.PerformCallback(new LiveCaptionsResult(resultPtr, false));
    }

    private final static native void swig_module_init();
}
