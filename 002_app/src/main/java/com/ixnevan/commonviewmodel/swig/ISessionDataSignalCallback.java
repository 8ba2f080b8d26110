/*
 * Java view of a native session-data callback interface. It keeps its own pointer beside the
 * upcast pointer that the constructor hands to SignalCallbackBase.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISessionDataSignalCallback extends SignalCallbackBase {
    private transient long swigCPtr;
    
    public ISessionDataSignalCallback(long cPtr, boolean cMemoryOwn) {
        super(ISessionDataSignalCallbackSWIGJNI.ISessionDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }
    
    public static long getCPtr(ISessionDataSignalCallback obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
    
    @Override
    public synchronized void delete() {
        if(this.swigCPtr != 0) {
            // The ownership flag is inherited and shared with the base class, so clearing it here
            // stops super.delete from freeing the same native object again; the base then only
            // zeroes its pointer.
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                ISessionDataSignalCallbackSWIGJNI.delete_ISessionDataSignalCallback(this.swigCPtr);
            }
            
            this.swigCPtr = 0;
        }
        
        super.delete();
    }
    
    @Override
    protected void finalize() {
        this.delete();
    }
}
