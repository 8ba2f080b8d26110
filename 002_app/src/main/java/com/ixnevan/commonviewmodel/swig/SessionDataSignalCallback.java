/*
 * Base class for Java handlers that native code calls with session data. The no-argument
 * constructor creates a native callback object and links it to this instance. After that, native
 * calls reach PerformCallback, which runs the subclass's OnCallback. Ownership can move between
 * the two sides, and delete frees the native object only while Java owns it.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

public abstract class SessionDataSignalCallback extends ISessionDataSignalCallback {
    private transient long swigCPtr;
    
    public SessionDataSignalCallback() {
        this(SessionDataSignalCallbackSWIGJNI.new_SessionDataSignalCallback(), true);
        // Runs after this(...) has stored the pointer and set ownership to true, and links that
        // native object to this instance with weakGlobal set to true.
        SessionDataSignalCallbackSWIGJNI.SessionDataSignalCallback_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
    }
    
    public SessionDataSignalCallback(long cPtr, boolean cMemoryOwn) {
        super(SessionDataSignalCallbackSWIGJNI.SessionDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }
    
    public static long getCPtr(SessionDataSignalCallback obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
    
    public abstract void OnCallback(SessionData data);
    
    public void PerformCallback(SessionData data) {
        try {
            OnCallback(data);
        } catch(Throwable throwable) {
            ExceptionLogger.d("SessionDataSignalCallback", throwable);
            // The error is logged, then rethrown unchanged; this compiles without a throws clause
            // because OnCallback declares no checked exceptions.
            throw throwable;
        }
    }
    
    @Override
    public synchronized void delete() {
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SessionDataSignalCallbackSWIGJNI.delete_SessionDataSignalCallback(this.swigCPtr);
            }
            
            this.swigCPtr = 0;
        }
        
        super.delete();
    }
    
    @Override
    protected void finalize() {
        this.delete();
    }
    
    protected void swigDirectorDisconnect() {
        // Cleared first, so the delete that follows only zeroes the pointers and leaves the native
        // object alive.
        this.swigCMemOwn = false;
        this.delete();
    }
    
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        SessionDataSignalCallbackSWIGJNI.SessionDataSignalCallback_change_ownership(this, this.swigCPtr, false);
    }
    
    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        SessionDataSignalCallbackSWIGJNI.SessionDataSignalCallback_change_ownership(this, this.swigCPtr, true);
    }
}
