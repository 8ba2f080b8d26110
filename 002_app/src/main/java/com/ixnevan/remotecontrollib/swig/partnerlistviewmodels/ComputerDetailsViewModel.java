/*
 * Java handle on a native computer-details view model. It owns the native object passed to its
 * constructor. Delete frees that object once, and finalize calls delete as well. Alerts come back
 * in a new vector wrapper, and monitoring-uninstallation callbacks are handed to native code as
 * address plus object.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class ComputerDetailsViewModel {

    public transient long nativePtr;
    public transient boolean ownsNative = true;

    public ComputerDetailsViewModel(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    @Override
    public final void finalize() {
        delete();
    }

    public final IAlertViewModelWrapperVector getAlerts() {
        // The native alerts list is returned as an address, which is wrapped directly in a new
        // IAlertViewModelWrapperVector on every call.
        return new IAlertViewModelWrapperVector(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetAlertsList(nativePtr, this));
    }

    /**
     * The callback runs when monitoring is uninstalled from this computer.
     */
    public final void RegisterForMonitoringUnInstallation(com.ixnevan.swigcallbacklib.VoidSignalCallback callback) {
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForMonitoringUnInstallation(nativePtr, this, com.ixnevan.swigcallbacklib.VoidSignalCallback.getCPtr(callback), callback);
    }

    /**
     * The lock plus zeroing the address means repeated calls, or delete followed by finalize, free
     * the native object only once. Methods called afterwards pass address 0.
     */
    public final synchronized void delete() {
        if (nativePtr != 0) {
            if (ownsNative) {
                ownsNative = false;
                ComputerDetailsViewModelSWIGJNI.delete_ComputerDetailsViewModel(nativePtr);
            }
            nativePtr = 0;
        }
    }

}
