/*
 * Wraps a native session record that holds a session id, a meeting id and a duration. Each getter
 * reads the current native value through JNI, so no Java copy is kept. The record is freed under
 * the same owned-pointer rule as the other wrappers.
 */
package com.ixnevan.commonviewmodel.swig;

public class SessionData {
    /**
     * False for wrappers built around a record the native side owns, such as the ones handed to
     * callbacks, so delete leaves that record alone.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    
    public SessionData(int sessionId, String meetingId, long sessionDuration) {
        // Creates the native record and passes true for ownership, so a later delete or finalize
        // frees it.
        this(ISessionDataSignalCallbackSWIGJNI.new_SessionData(sessionId, meetingId, sessionDuration), true);
    }
    
    public SessionData(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }
    
    public static long getCPtr(SessionData obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
    
    public synchronized void delete() {
        // Idempotent: the first call zeroes the pointer, so a later call or finalize does nothing.
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                ISessionDataSignalCallbackSWIGJNI.delete_SessionData(this.swigCPtr);
            }
            
            this.swigCPtr = 0;
        }
    }
    
    @Override
    protected void finalize() {
        this.delete();
    }
    
    public String getMeetingId() {
        return ISessionDataSignalCallbackSWIGJNI.SessionData_meetingId_get(this.swigCPtr, this);
    }
    
    public long getSessionDuration() {
    	return ISessionDataSignalCallbackSWIGJNI.SessionData_sessionDuration_get(this.swigCPtr, this);
    }
    
    public int getSessionId() {
        return ISessionDataSignalCallbackSWIGJNI.SessionData_sessionId_get(this.swigCPtr, this);
    }
}
