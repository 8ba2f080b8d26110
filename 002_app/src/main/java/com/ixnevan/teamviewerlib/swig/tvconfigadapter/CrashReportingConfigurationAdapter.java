/*
 * Wraps a native crash-reporting configuration object created for one AppType, and keeps its
 * handle in swigCPtr. Each method forwards to a native call: callers can register a
 * settings-change callback, register for configuration, and read the configuration as a string.
 * delete frees the object once when this wrapper owns it.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class CrashReportingConfigurationAdapter {
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * cMemoryOwn decides whether delete frees the native object.
     */
    public CrashReportingConfigurationAdapter(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public void AddSettingsChangeCallback(VoidSignalCallback voidSignalCallback) {
        // Passes both the callback's native handle and the Java object; a null callback gives
        // handle 0.
        CrashReportingConfigurationAdapterSWIGJNI.CrashReportingConfigurationAdapter_AddSettingsChangeCallback(this.swigCPtr, this, VoidSignalCallback.getCPtr(voidSignalCallback), voidSignalCallback);
    }

    public String GetConfigurationString() {
        return CrashReportingConfigurationAdapterSWIGJNI.CrashReportingConfigurationAdapter_GetConfigurationString(this.swigCPtr, this);
    }

    public void RegisterForConfig() {
        CrashReportingConfigurationAdapterSWIGJNI.CrashReportingConfigurationAdapter_RegisterForConfig(this.swigCPtr, this);
    }

    /**
     * Clearing the owner flag before the native delete stops a repeated call or finalize from
     * freeing twice; the handle is zeroed either way.
     */
    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CrashReportingConfigurationAdapterSWIGJNI.delete_CrashReportingConfigurationAdapter(cPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void finalize() {
        delete();
    }

    /**
     * Returns 0 for null so an absent adapter can be passed as a native handle.
     */
    public static long getCPtr(CrashReportingConfigurationAdapter obj) {
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }

    /**
     * The native side receives appType's integer code, for example 2 for Host; a null appType
     * throws NullPointerException before any native call, and a native result of 0 yields null.
     */
    public static CrashReportingConfigurationAdapter Create(AppType appType) {
        long create = CrashReportingConfigurationAdapterSWIGJNI.CrashReportingConfigurationAdapter_Create(appType.swigValue());
        if (create == 0) {
            return null;
        }
        return new CrashReportingConfigurationAdapter(create, true);
    }

    /**
     * With false, delete only zeroes the handle and leaves the native object alive.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
    }
}
