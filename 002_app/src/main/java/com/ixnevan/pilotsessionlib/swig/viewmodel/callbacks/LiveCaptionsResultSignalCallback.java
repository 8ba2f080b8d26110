/*
 * Abstract wrapper for a native callback that takes a LiveCaptionsResult. Its pointer sits next to
 * the one SignalCallbackBase keeps. Subclasses implement OnCallback. The inherited ownership flag
 * decides whether delete frees native memory.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class LiveCaptionsResultSignalCallback extends SignalCallbackBase {
    private transient long swigCPtr;

    public LiveCaptionsResultSignalCallback(long cPtr, boolean memoryOwn) {
        super(LiveCaptionsResultSignalCallbackSWIGJNI.LiveCaptionsResultSignalCallback_SWIGUpcast(cPtr), memoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(LiveCaptionsResultSignalCallback it) {
        return it == null ? 0L : it.swigCPtr;
    }

    /**
     * This gives up ownership. Owned P returns P, null returns 0, and an unowned wrapper goes to
     * ErrorThrower2.
     */
    public static long swigRelease(LiveCaptionsResultSignalCallback it) {
        long cPtr = 0L;
        if (it != null) {
            if (it.swigCMemOwn) {
                cPtr = it.swigCPtr;
                it.swigCMemOwn = false;
                it.delete();
            } else {
                ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
            }
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        // Once the pointer is zero, repeated delete or finalize calls only reach super.delete.
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                LiveCaptionsResultSignalCallbackSWIGJNI.delete_LiveCaptionsResultSignalCallback(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override
    public void finalize() {
        this.delete();
    }

    /**
     * Called with each caption result that native code delivers.
     */
    public abstract void OnCallback(LiveCaptionsResult result);
}
