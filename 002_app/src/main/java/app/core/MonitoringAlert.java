package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapper;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapperSWIGJNI;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

/**
 * One alert of a computer as a row of its alarm list (AlertListAdapter.getItem: the R8-merged
 * ConnectionArgs kind 9, written beside it): the alert's native model and the computer's details it
 * belongs to. The members are what MonitoringAlertViewHolder reads: the description as title, the
 * date as time stamp, the acknowledged state and the alert ID, and the alert's change signal.
 */
public final class MonitoringAlert implements AlertItem {
    public final ComputerDetailsHolder computer;
    public final IAlertViewModelWrapper alert;

    public MonitoringAlert(ComputerDetailsHolder computer, IAlertViewModelWrapper alert) {
        this.computer = computer;
        this.alert = alert;
    }

    public final String getTitle() {
        return IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_GetDescription(this.alert.swigCPtr, this.alert);
    }

    public final String getTimestamp() {
        return IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_GetDate(this.alert.swigCPtr, this.alert);
    }

    public final boolean isAcknowledged() {
        return IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_IsAcknowledged(this.alert.swigCPtr, this.alert);
    }

    /** The native alert ID, narrowed to the int the row holder reports as its layout ID. */
    public final int getAlertId() {
        return (int) IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_GetID(this.alert.swigCPtr, this.alert);
    }

    /** Registers callback for the alert's changes. */
    public final void connect(VoidSignalCallback callback) {
        IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_RegisterForAlertChanged(this.alert.swigCPtr, this.alert, VoidSignalCallback.getCPtr(callback), callback);
    }
}
