/*
 * Wraps a native AR session record that carries only a session id, read through JNI on each call.
 * A wrapper either owns its record, when built from a session id, or does not own it, when native
 * code hands the record to a callback.
 */
package com.ixnevan.commonviewmodel.swig;

public class SessionDataAR {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    
    public SessionDataAR(int sessionId) {
        this(ISessionDataARSignalCallbackSWIGJNI.new_SessionDataAR(sessionId), true);
    }
    
    public SessionDataAR(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }
    
    public static long getCPtr(SessionDataAR obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
    
    public synchronized void delete() {
        // Idempotent: the first call zeroes the pointer, so later calls and finalize skip the
        // native free.
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                ISessionDataARSignalCallbackSWIGJNI.delete_SessionDataAR(this.swigCPtr);
            }
            
            this.swigCPtr = 0;
        }
    }
    
    @Override
    protected void finalize() {
        this.delete();
    }
    
    public int getSessionId() {
        return ISessionDataARSignalCallbackSWIGJNI.SessionDataAR_sessionId_get(this.swigCPtr, this);
    }
}
