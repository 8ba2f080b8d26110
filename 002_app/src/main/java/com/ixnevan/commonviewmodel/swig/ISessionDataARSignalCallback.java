/*
 * Java view of a native AR session-data callback interface. It keeps its own pointer beside the
 * upcast pointer that the constructor hands to SignalCallbackBase.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISessionDataARSignalCallback extends SignalCallbackBase {
    private transient long swigCPtr;
    
    public ISessionDataARSignalCallback(long cPtr, boolean cMemoryOwn) {
        super(ISessionDataARSignalCallbackSWIGJNI.ISessionDataARSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }
    
    public static long getCPtr(ISessionDataARSignalCallback obj) {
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
                ISessionDataARSignalCallbackSWIGJNI.delete_ISessionDataARSignalCallback(this.swigCPtr);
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
