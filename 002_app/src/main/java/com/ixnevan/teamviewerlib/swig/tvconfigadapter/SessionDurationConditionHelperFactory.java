/*
 * Wraps a native factory whose static Create returns an owning ISessionDurationConditionHelper, or
 * null when native creation gives 0. An instance from the no-argument constructor owns a new
 * native factory. swigRelease hands the native pointer to a caller and leaves this wrapper empty.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

import app.core.ErrorThrower2;

public class SessionDurationConditionHelperFactory {
    /**
     * Unlike the other wrappers this flag is protected, and swigRelease reads and clears it
     * directly.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public SessionDurationConditionHelperFactory(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Frees the native factory once when owned; the handle is zeroed in every case.
     */
    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SessionDurationConditionHelperFactorySWIGJNI.delete_SessionDurationConditionHelperFactory(cPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void finalize() {
        delete();
    }

    public SessionDurationConditionHelperFactory() {
        // Creates the native factory and marks this wrapper as its owner.
        this(SessionDurationConditionHelperFactorySWIGJNI.new_SessionDurationConditionHelperFactory(), true);
    }

    public static ISessionDurationConditionHelper Create() {
        long create = SessionDurationConditionHelperFactorySWIGJNI.SessionDurationConditionHelperFactory_Create();
        if (create == 0) {
            return null;
        }
        return new ISessionDurationConditionHelper(create, true);
    }

    public static long getCPtr(SessionDurationConditionHelperFactory obj) {
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }

    /**
     * The flag is cleared before delete, so delete only zeroes the handle and the returned pointer
     * stays valid; a null argument gives 0, and a non-owning wrapper goes to the runtime-error
     * helper.
     */
    public static long swigRelease(SessionDurationConditionHelperFactory p) {
        if (p != null) {
            if (p.swigCMemOwn) {
                long cPtr = p.swigCPtr;
                p.swigCMemOwn = false;
                p.delete();
                return cPtr;
            }
            ErrorThrower2.throwRuntimeError("Cannot release ownership as memory is not owned");
        }
        return 0;
    }
}
