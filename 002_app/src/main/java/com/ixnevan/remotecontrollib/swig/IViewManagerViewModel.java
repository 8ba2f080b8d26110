/*
 * Wraps a native view manager object by its address. It reads the current view as an int that
 * ViewType.fromValue maps to an enum, and registers callbacks for view changes by passing both
 * their native address and Java object. delete frees the object only when this wrapper owns it,
 * then zeroes the address so later calls do nothing.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IPilotSessionDataSignalCallback;

import core.ViewType;

public class IViewManagerViewModel {
    public transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public IViewManagerViewModel(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IViewManagerViewModelSWIGJNI.delete_IViewManagerViewModel(cPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public ViewType getCurrentView() {
        return ViewType.fromValue(IViewManagerViewModelSWIGJNI.IViewManagerViewModel_getCurrentView(this.swigCPtr, this));
    }

    public void registerForViewChanges(IPilotSessionDataSignalCallback callback) {
        IViewManagerViewModelSWIGJNI.IViewManagerViewModel_registerForViewChanges(this.swigCPtr, this, IPilotSessionDataSignalCallback.getCPtr(callback), callback);
    }

    @Override
    public void finalize() {
        delete();
    }
}
