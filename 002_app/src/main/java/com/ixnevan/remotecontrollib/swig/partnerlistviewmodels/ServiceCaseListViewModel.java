/*
 * Wraps a native service-case list view model by its address; swigCMemOwn says whether
 * finalization frees the native object.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class ServiceCaseListViewModel {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;

    @Override
    public final void finalize() {
        synchronized (this) {
            // A zeroed address makes later finalize calls do nothing, so the native object is
            // deleted at most once.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ServiceCaseListViewModelSWIGJNI.delete_ServiceCaseListViewModel(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }
}
