/*
 * Lets Java code serve as a native new-message callback: the no-argument constructor creates a
 * native object and connects it as a director to this Java object, so native calls to
 * PerformCallback reach OnCallback. swigReleaseOwnership and swigTakeOwnership change the Java
 * flag and tell native code through change_ownership. delete() frees this level's object when
 * owned, then calls the parent's delete().
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class NewMessageSignalCallbackImpl extends NewMessageSignalCallback {
    private transient long swigCPtr;

    public NewMessageSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
        super(NewMessageSignalCallbackImplSWIGJNI.NewMessageSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(NewMessageSignalCallbackImpl obj) {
        return (obj == null) ? 0L : obj.swigCPtr;
    }

    public static long swigRelease(NewMessageSignalCallbackImpl obj) {
        long ptr = 0L;
        // Moves ownership to the caller; a non-owning wrapper raises a runtime error through
        // ErrorThrower2, and null gives 0.
        if (obj != null) if (obj.swigCMemOwn) {
            obj.swigCMemOwn = false;
            ptr = obj.swigCPtr;
            obj.delete();
        } else {
            ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
        }
        return ptr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            NewMessageSignalCallbackImplSWIGJNI.delete_NewMessageSignalCallbackImpl(this.swigCPtr);
        }
        this.swigCPtr = 0L;
        super.delete();
    }

    public void finalize() {
        delete();
    }

    /**
     * Ownership is cleared first, so this class's delete() skips the native free and only zeroes
     * swigCPtr before calling the parent.
     */
    public void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    /**
     * After this, Java's delete() no longer frees the native object.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        NewMessageSignalCallbackImplSWIGJNI.NewMessageSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        NewMessageSignalCallbackImplSWIGJNI.NewMessageSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
    }

    /**
     * Connects the director only after this(...) has stored swigCPtr, which the call passes.
     */
    public NewMessageSignalCallbackImpl() {
        this(NewMessageSignalCallbackImplSWIGJNI.new_NewMessageSignalCallbackImpl(), true);
        NewMessageSignalCallbackImplSWIGJNI.NewMessageSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
    }

    /**
     * Native code reaches this through the director; any Throwable from OnCallback is logged under
     * the class's simple name and rethrown unchanged.
     */
    public void PerformCallback(MessageData data) {
        try {
            OnCallback(data);
            return;
        } catch (Throwable t) {
            ExceptionLogger.d(getClass().getSimpleName(), t);
            throw t;
        }
    }
}
