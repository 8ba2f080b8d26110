/*
 * Wraps a native object by its address and forwards three page-viewed events to native code
 * through IAppIntroViewModelSWIGJNI. The ownership flag decides whether delete frees the native
 * object.
 */
package com.ixnevan.remotecontrollib.swig;

public class IAppIntroViewModel {
    /**
     * When true, delete frees the native object; delete clears the flag before freeing it.
     */
    public transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public IAppIntroViewModel(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public void handleFileTransferPageViewed() {
        IAppIntroViewModelSWIGJNI.IAppIntroViewModel_HandleFileTransferPageViewed(this.swigCPtr, this);
    }

    public void handleProvideSupportPageViewed() {
        IAppIntroViewModelSWIGJNI.IAppIntroViewModel_HandleProvideSupportPageViewed(this.swigCPtr, this);
    }

    public void handleRemoteControlPageViewed() {
        IAppIntroViewModelSWIGJNI.IAppIntroViewModel_HandleRemoteControlPageViewed(this.swigCPtr, this);
    }

    /**
     * Synchronized and zeroing the address, so a second call, including one from finalize, frees
     * nothing again.
     */
    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IAppIntroViewModelSWIGJNI.delete_IAppIntroViewModel(cPtr);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }
}
