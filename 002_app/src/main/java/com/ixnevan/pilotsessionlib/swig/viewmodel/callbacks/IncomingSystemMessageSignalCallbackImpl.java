/*
 * Lets Java code implement the message callback for native code through a SWIG director. The
 * no-arg constructor creates the native object and connects it back to this Java object. From then
 * on, native calls arrive through the JNI class's static director hook in PerformCallback, which
 * runs the subclass's OnCallback. The wrapper keeps its own pointer, and one ownership flag is
 * shared by every level of the class chain.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class IncomingSystemMessageSignalCallbackImpl extends IncomingSystemMessageSignalCallback {
    private transient long swigCPtr;

    public IncomingSystemMessageSignalCallbackImpl(long cPtr, boolean memoryOwn) {
        // The derived pointer is upcast before it is handed to the parent, which upcasts it again
        // for SignalCallbackBase.
        super(IncomingSystemMessageSignalCallbackImplSWIGJNI.IncomingSystemMessageSignalCallbackImpl_SWIGUpcast(cPtr), memoryOwn);
        this.swigCPtr = cPtr;
    }

    @Override
    public void finalize() {
        this.delete();
    }

    public static long getCPtr(IncomingSystemMessageSignalCallbackImpl it) {
        return it == null ? 0L : it.swigCPtr;
    }

    public static long swigRelease(IncomingSystemMessageSignalCallbackImpl it) {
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
        // Only the most derived level frees native memory. Clearing swigCMemOwn first leaves each
        // super.delete with only its own pointer to zero.
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IncomingSystemMessageSignalCallbackImplSWIGJNI.delete_IncomingSystemMessageSignalCallbackImpl(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * Ownership is dropped before delete, so delete zeroes the pointers and frees nothing
     * natively.
     */
    public void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        this.delete();
    }

    /**
     * After this, delete no longer frees the native object, and the native side is told that it
     * owns it.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        IncomingSystemMessageSignalCallbackImplSWIGJNI.IncomingSystemMessageSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        IncomingSystemMessageSignalCallbackImplSWIGJNI.IncomingSystemMessageSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
    }

    /**
     * The native object is owned by this wrapper (memoryOwn true). The director_connect call must
     * come after this() so that swigCPtr is already set.
     */
    public IncomingSystemMessageSignalCallbackImpl() {
        this(IncomingSystemMessageSignalCallbackImplSWIGJNI.new_IncomingSystemMessageSignalCallbackImpl(), true);
        IncomingSystemMessageSignalCallbackImplSWIGJNI.IncomingSystemMessageSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
    }

    /**
     * Any failure in OnCallback is logged under the concrete class's simple name and rethrown
     * unchanged.
     */
    public void PerformCallback(IncomingSystemMessage message) {
        try {
            this.OnCallback(message);
        } catch (Throwable e) {
            ExceptionLogger.d(this.getClass().getSimpleName(), e);
            // Rethrowing a caught Throwable compiles here because OnCallback declares no checked
            // exceptions.
            throw e;
        }

    }
}
