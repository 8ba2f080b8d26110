/*
 * Wraps a native synchronization-state object behind a raw pointer and forwards each call to
 * static JNI methods, passing that pointer and this wrapper. Callers can register for
 * synchronization changes, request a retry, and ask whether synchronization failed or succeeded.
 * delete or finalize frees the native object at most once, and only while this wrapper owns it.
 */
package com.ixnevan.commonviewmodel.swig;

public class IPLSynchronizationStateViewModel {
    /**
     * True while this wrapper must free the native object; delete clears it before freeing, so a
     * second call frees nothing.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    
    public IPLSynchronizationStateViewModel(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }
    
    public static long getCPtr(IPLSynchronizationStateViewModel obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
    
    public void RegisterForSynchronizationChanges(IGenericSignalCallback callback) {
        // A null callback reaches native code as pointer 0, because getCPtr maps null to 0.
        IPLSynchronizationStateViewModelSWIGJNI.IPLSynchronizationStateViewModel_RegisterForSynchronizationChanges(this.swigCPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
    }
    
    public void RetrySynchronization() {
        IPLSynchronizationStateViewModelSWIGJNI.IPLSynchronizationStateViewModel_RetrySynchronization(this.swigCPtr, this);
    }
    
    public boolean SynchronizationFailed() {
        return IPLSynchronizationStateViewModelSWIGJNI.IPLSynchronizationStateViewModel_SynchronizationFailed(this.swigCPtr, this);
    }
    
    public boolean SynchronizationSucceeded() {
        return IPLSynchronizationStateViewModelSWIGJNI.IPLSynchronizationStateViewModel_SynchronizationSucceeded(this.swigCPtr, this);
    }
    
    public synchronized void delete() {
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IPLSynchronizationStateViewModelSWIGJNI.delete_IPLSynchronizationStateViewModel(this.swigCPtr);
            }
            
            this.swigCPtr = 0;
        }
    }
    
    @Override
    protected void finalize() {
        this.delete();
    }
}
