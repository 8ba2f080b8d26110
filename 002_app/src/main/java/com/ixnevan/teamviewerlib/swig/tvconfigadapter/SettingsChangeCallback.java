/*
 * Java side of a native settings-change callback that subclasses can override. The no-argument
 * constructor creates the native object and connects it, so native notifications arrive at
 * OnSettingsChanged through SettingsChangeCallbackSWIGJNI. The ownership methods keep the Java
 * owner flag and the native side's ownership in step, and delete frees the native object once when
 * owned.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class SettingsChangeCallback {
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public SettingsChangeCallback(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public void OnSettingsChanged() {
        // A subclass override that calls super reaches the explicit base version here, so the call
        // does not come back into its own override.
        if (getClass() == SettingsChangeCallback.class) {
            SettingsChangeCallbackSWIGJNI.SettingsChangeCallback_OnSettingsChanged(this.swigCPtr, this);
        } else {
            SettingsChangeCallbackSWIGJNI.SettingsChangeCallback_OnSettingsChangedSwigExplicitSettingsChangeCallback(this.swigCPtr, this);
        }
    }

    /**
     * The owner flag is cleared before the native delete to prevent a second free; the handle is
     * zeroed even when not owned.
     */
    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SettingsChangeCallbackSWIGJNI.delete_SettingsChangeCallback(cPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void finalize() {
        delete();
    }

    /**
     * Clears ownership first, so delete only zeroes the handle and does not free the native
     * object.
     */
    public void swigDirectorDisconnect() {
        swigSetCMemOwn(false);
        delete();
    }

    /**
     * Updates the Java flag and tells the native side, so both agree that this wrapper no longer
     * owns the object.
     */
    public void swigReleaseOwnership() {
        swigSetCMemOwn(false);
        SettingsChangeCallbackSWIGJNI.SettingsChangeCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        swigSetCMemOwn(true);
        SettingsChangeCallbackSWIGJNI.SettingsChangeCallback_change_ownership(this, this.swigCPtr, true);
    }

    public static long getCPtr(SettingsChangeCallback obj) {
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }

    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
    }

    public SettingsChangeCallback() {
        this(SettingsChangeCallbackSWIGJNI.new_SettingsChangeCallback(), true);
        // The connection must follow the native object's creation because it needs the fresh
        // handle in swigCPtr.
        SettingsChangeCallbackSWIGJNI.SettingsChangeCallback_director_connect(this, this.swigCPtr, true, true);
    }
}
