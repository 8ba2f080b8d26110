/*
 * Native declarations for the abstract caption callback: destructor, upcast and direct OnCallback.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class LiveCaptionsResultSignalCallbackSWIGJNI {
    public final static native void delete_LiveCaptionsResultSignalCallback(long jarg1);
    public final static native long LiveCaptionsResultSignalCallback_SWIGUpcast(long jarg1);
    public final static native void LiveCaptionsResultSignalCallback_OnCallback(
            long jarg1,
            LiveCaptionsResultSignalCallback jarg1_,
            long jarg2,
            LiveCaptionsResult jarg2_);
}
