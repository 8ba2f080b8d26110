/*
 * Holds a handle to a native helper that decides whether a session duration meets a configured
 * condition; instances come owning from SessionDurationConditionHelperFactory.Create. Callers can
 * register a settings-change callback and trigger reevaluation with OnConfigurationChanged, while
 * delete frees the native helper once when owned.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class ISessionDurationConditionHelper {
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public ISessionDurationConditionHelper(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * The duration is passed unchanged as a long, and the native side alone decides the result.
     */
    public boolean IsSessionDurationConditionSatisfied(long duration) {
        return ISessionDurationConditionHelperSWIGJNI.ISessionDurationConditionHelper_IsSessionDurationConditionSatisfied(this.swigCPtr, this, duration);
    }

    public void OnConfigurationChanged() {
        ISessionDurationConditionHelperSWIGJNI.ISessionDurationConditionHelper_OnConfigurationChanged(this.swigCPtr, this);
    }

    /**
     * The callback's handle and Java object are both passed; a null callback becomes handle 0.
     */
    public void RegisterForConfigurationChanged(SettingsChangeCallback settingsChangeCallback) {
        ISessionDurationConditionHelperSWIGJNI.ISessionDurationConditionHelper_RegisterForConfigurationChanged(this.swigCPtr, this, SettingsChangeCallback.getCPtr(settingsChangeCallback), settingsChangeCallback);
    }

    /**
     * The flag is cleared before the native delete so finalize after an explicit delete does
     * nothing; the handle is zeroed even when not owned.
     */
    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                ISessionDurationConditionHelperSWIGJNI.delete_ISessionDurationConditionHelper(cPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void finalize() {
        delete();
    }

    public static long getCPtr(ISessionDurationConditionHelper obj) {
        if (obj == null) {
            return 0;
        }
        // Returns the raw handle, which is 0 after delete.
        return obj.swigCPtr;
    }

    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
    }
}
