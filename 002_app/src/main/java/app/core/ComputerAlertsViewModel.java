/*
 * Exposes one computer's alert counts and pro-monitoring flag as LiveData, reading them from
 * native view models through SWIG JNI calls. The constructor builds three void signal callbacks,
 * fills every LiveData once through updateAlertCounts, and then registers the callbacks with the
 * details view model for alert-list changes and for monitoring installation and uninstallation.
 * updateAlertCounts replaces the held alert vector on each call, so that vector is shared state.
 * onCleared disconnects the callbacks and then releases the vector and both native view models.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.IAlarmsSumsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapper;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapperSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapperVector;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

public final class ComputerAlertsViewModel extends androidx.lifecycle.ViewModel implements IComputerAlertsViewModel {

    /**
     * Native alert vector currently held; it is released before each replacement in
     * updateAlertCounts and again in onCleared.
     */
    public IAlertViewModelWrapperVector alertWrappers;
    public final VoidSignalCallback alertsChangedCallback;
    /**
     * Owned here: onCleared releases it, so callers must not use it after the view model is
     * cleared.
     */
    public final IAlarmsSumsViewModel alarmsSumsViewModel;
    public final ComputerDetailsViewModel computerDetailsViewModel;
    public final androidx.lifecycle.MutableLiveData acknowledgedCount;
    public final androidx.lifecycle.MutableLiveData alertCount;

    public final VoidSignalCallback monitoringInstalledCallback;

    public final VoidSignalCallback monitoringUninstalledCallback;

    public final androidx.lifecycle.MutableLiveData proMonitoring;
    public final androidx.lifecycle.MutableLiveData unacknowledgedCount;

    public ComputerAlertsViewModel(IAlarmsSumsViewModel iAlarmsSumsViewModel,
                                   ComputerDetailsViewModel computerDetailsViewModel) {
        this.alarmsSumsViewModel = iAlarmsSumsViewModel;
        this.computerDetailsViewModel = computerDetailsViewModel;
        this.acknowledgedCount = new androidx.lifecycle.MutableLiveData();
        this.unacknowledgedCount = new androidx.lifecycle.MutableLiveData();
        this.alertCount = new androidx.lifecycle.MutableLiveData();
        this.proMonitoring = new androidx.lifecycle.MutableLiveData();
        SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
        // All three callbacks use the same handler class with this view model, told apart only by
        // the kind byte 0, 1 or 2.
        this.monitoringInstalledCallback = companion.getInstance().voidSignalCallback(new ComputerAlertsSignalHandler(this, (byte) 0));
        this.monitoringUninstalledCallback = companion.getInstance().voidSignalCallback(new ComputerAlertsSignalHandler(this, (byte) 1));
        this.alertsChangedCallback = companion.getInstance().voidSignalCallback(new ComputerAlertsSignalHandler(this, (byte) 2));
        // setValue is synchronous and, per LiveData, needs the main thread, so the constructor
        // must run there; later updates use postValue.
        this.proMonitoring.setValue(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_IsProMonitoring(
                computerDetailsViewModel.nativePtr, computerDetailsViewModel));
        // Counts are filled before any registration, so observers get values even if no signal
        // ever fires.
        updateAlertCounts();
        // Registering comes after every field is set, so a signal that arrives at once finds the
        // object complete.
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForAlertsListChanged(
                computerDetailsViewModel.nativePtr, computerDetailsViewModel,
                VoidSignalCallback.getCPtr(this.alertsChangedCallback), this.alertsChangedCallback);
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForMonitoringInstallation(
                computerDetailsViewModel.nativePtr, computerDetailsViewModel,
                VoidSignalCallback.getCPtr(this.monitoringInstalledCallback), this.monitoringInstalledCallback);
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForMonitoringUnInstallation(
                computerDetailsViewModel.nativePtr, computerDetailsViewModel,
                VoidSignalCallback.getCPtr(this.monitoringUninstalledCallback), this.monitoringUninstalledCallback);
    }

    /**
     * Callbacks are disconnected before the native objects are released, so no later signal
     * reaches a handler whose view models are gone.
     */
    @Override
    public final void onCleared() {
        this.monitoringInstalledCallback.Disconnect();
        this.monitoringUninstalledCallback.Disconnect();
        this.monitoringInstalledCallback.Disconnect();
        this.monitoringUninstalledCallback.Disconnect();
        this.alertsChangedCallback.Disconnect();
        this.alarmsSumsViewModel.release();
        this.computerDetailsViewModel.delete();
        IAlertViewModelWrapperVector p = this.alertWrappers;
        if (p != null) {
            p.release();
        }
    }

    /**
     * Uses postValue only, so it can be called from any thread; observers get the values later on
     * the main thread.
     */
    public final void updateAlertCounts() {
        this.proMonitoring.postValue(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_IsProMonitoring(
                this.computerDetailsViewModel.nativePtr, this.computerDetailsViewModel));
        // Releasing the old vector before fetching the new one keeps at most one native vector
        // held.
        IAlertViewModelWrapperVector p = this.alertWrappers;
        if (p != null) {
            p.release();
        }
        this.alertWrappers = this.computerDetailsViewModel.getAlerts();
        // Acknowledged alerts are gathered only to be counted; for example, three alerts with one
        // acknowledged post 1 here and 2 below.
        ArrayList acknowledged = new ArrayList();
        Iterator it = this.alertWrappers.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            IAlertViewModelWrapper wrapper = (IAlertViewModelWrapper) next;
            if (IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_IsAcknowledged(wrapper.swigCPtr, wrapper)) {
                acknowledged.add(next);
            }
        }
        this.acknowledgedCount.postValue(acknowledged.size());
        // A second pass counts the unacknowledged alerts, so the two counts add up to the vector's
        // size.
        AbstractList p2 = this.alertWrappers;
        if (p2 != null) {
            ArrayList unacknowledged = new ArrayList();
            for (Object element : p2) {
                IAlertViewModelWrapper iAlertViewModelWrapper = (IAlertViewModelWrapper) element;
                if (!IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_IsAcknowledged(
                        iAlertViewModelWrapper.swigCPtr, iAlertViewModelWrapper)) {
                    unacknowledged.add(element);
                }
            }
            this.unacknowledgedCount.postValue(unacknowledged.size());
        } else {
            this.unacknowledgedCount.postValue(0);
        }
        IAlertViewModelWrapperVector p3 = this.alertWrappers;
        if (p3 != null) {
            // The total comes from the native size call, not from the two filtered lists.
            this.alertCount.postValue(Integer.valueOf(
                    ComputerDetailsViewModelSWIGJNI.IAlertViewModelWrapperVector_doSize(p3.swigCPtr, p3)));
        } else {
            this.alertCount.postValue(null);
        }
    }
}
