/*
 * Wraps a native view-model object that is reached through a raw pointer. Each call forwards that
 * pointer and this wrapper to the matching static native method. NewInstance returns a wrapper
 * that owns the native object. delete frees it at most once and clears the pointer, and
 * finalization calls delete as a fallback.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class ManagerDevicesV2ViewModel {
    /**
     * Address of the native object; 0 once deleted or when there is none.
     */
    private transient long swigCPtr;
    /**
     * When true, delete must free the native object; when false, another owner frees it.
     */
    private transient boolean swigCMemOwn;

    public ManagerDevicesV2ViewModel(long cPtr, boolean owner) {
        this.swigCMemOwn = owner;
        this.swigCPtr = cPtr;
    }

    /**
     * Gives 0 for a null wrapper, so native code can see a missing argument.
     */
    public static long getCPtr(ManagerDevicesV2ViewModel obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @SuppressWarnings("unused")
    public int GetSize() {
        return ManagerDevicesV2ViewModelSWIGJNI.ManagerDevicesV2ViewModel_GetSize(this.swigCPtr, this);
    }

    public void NotifyManagedDevicesListReady(IGenericSignalCallback callback) {
        ManagerDevicesV2ViewModelSWIGJNI.ManagerDevicesV2ViewModel_NotifyManagedDevicesListReady(this.swigCPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
    }

    /**
     * A native result of 0 yields null instead of a wrapper around a null pointer.
     */
    public static ManagerDevicesV2ViewModel NewInstance(SWIGTYPE_p_tvstd__nnT_tvuimodels__IPartnerListUIModelPtr_t entryListUIModelPtr) {
        long cPtr = ManagerDevicesV2ViewModelSWIGJNI.ManagerDevicesV2ViewModel_NewInstance(SWIGTYPE_p_tvstd__nnT_tvuimodels__IPartnerListUIModelPtr_t.getCPtr(entryListUIModelPtr));
        return cPtr == 0L ? null : new ManagerDevicesV2ViewModel(cPtr, true);
    }

    /**
     * Synchronized and guarded by the zero check, so repeated or concurrent calls free the native
     * object only once.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                ManagerDevicesV2ViewModelSWIGJNI.delete_ManagerDevicesV2ViewModel(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    @Override
    public void finalize() {
        this.delete();
    }

    /**
     * Changes which side is responsible for freeing the native object on delete.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
    }
}
