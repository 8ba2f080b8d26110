/*
 * Exposes one member's alerts, filtered by the chosen AlarmFilter, to a list UI as a count, row
 * items and detail fragments, and relays native change signals. The alerts come from the holder's
 * ComputerDetailsViewModel. Every query reads them again and applies the same predicate, so a
 * position is an index into the filtered list at the moment of the call. subscribe registers a
 * native signal callback, which unsubscribe or onCleared later disconnects.
 */
package app.core;

import android.os.Bundle;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListAlertID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListAlertIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapper;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapperSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlertListAdapter extends androidx.lifecycle.ViewModel implements AlarmsViewModel {
    public VoidSignalCallback callback;
    /**
     * Predicate over raw alert objects that returns a Boolean; it is fixed at construction and
     * shared by every query method.
     */
    public final Function1 alertFilter;
    public final ComputerDetailsHolder alertsHolder;
    public final long memberId;

    /**
     * The filter's ordinal picks the predicate: 0 gives code 23, 1 gives 24 and 2 gives 25. Any
     * other ordinal calls Errors.noWhenBranchMatched and then throws, so no instance is built
     * without a filter. The getClass call throws NullPointerException when alarmFilter is null.
     */
    public AlertListAdapter(ComputerDetailsHolder alertsHolder, long memberId, AlarmFilter alarmFilter) {
        alarmFilter.getClass();
        this.alertsHolder = alertsHolder;
        this.memberId = memberId;
        int ordinal = alarmFilter.ordinal();
        AlertFilterPredicate filter;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Errors.noWhenBranchMatched();
                    throw null;
                }
                filter = new AlertFilterPredicate((byte) 25);
            } else {
                filter = new AlertFilterPredicate((byte) 24);
            }
        } else {
            filter = new AlertFilterPredicate((byte) 23);
        }
        this.alertFilter = filter;
    }

    /**
     * Throws when UiHelpers.sharedHolder is uninitialized, and throws IndexOutOfBoundsException
     * when index is outside the freshly filtered list. The alert's native ID is wrapped in a
     * PListAlertID that is marked as owning the native object. Its internal ID string is then
     * stored in the fragment arguments together with memberId.
     */
    @Override
    public final DeviceAlarmDetailsFragment createDetailFragment(int index) {
        if (UiHelpers.sharedHolder == null) {
            ObjectUtils.throwUninitialized("viewFactory");
            throw null;
        }
        AbstractList alerts = this.alertsHolder.viewModel.getAlerts();
        ArrayList filtered = new ArrayList<>();
        Iterator it = alerts.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) this.alertFilter.invoke(next)).booleanValue()) {
                filtered.add(next);
            }
        }
        IAlertViewModelWrapper wrapper = (IAlertViewModelWrapper) filtered.get(index);
        wrapper.getClass();
        long alertId = IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_GetID(wrapper.swigCPtr, wrapper);
        PListAlertID id = new PListAlertID();
        id.ownsNative = true;
        id.nativePtr = alertId;
        String internalId = PListAlertIDSWIGJNI.PListAlertID_GetInternalID(alertId, id);
        // getClass throws if the native call returned null, so a fragment is never built without
        // an alert ID.
        internalId.getClass();
        DeviceAlarmDetailsFragment fragment = new DeviceAlarmDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", this.memberId);
        bundle.putString("selectedAlertId", internalId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing, because each query rebuilds the filtered list and no cached state needs
     * refreshing.
     */
    @Override
    public final void onDataChanged() {
    }

    /**
     * Ends native notifications when the ViewModel is cleared; this is a no-op if subscribe never
     * ran.
     */
    @Override
    public final void onCleared() {
        VoidSignalCallback voidSignalCallback = this.callback;
        if (voidSignalCallback != null) {
            voidSignalCallback.Disconnect();
        }
    }

    /**
     * Wraps the filtered alert at position in a MonitoringAlert with the holder. With alerts [a,
     * b, c] where only b and c pass the filter, position 0 gives b and position 2 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final AlertItem getItem(int position) {
        ComputerDetailsHolder holder = this.alertsHolder;
        AbstractList alerts = holder.viewModel.getAlerts();
        ArrayList filtered = new ArrayList<>();
        Iterator it = alerts.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) this.alertFilter.invoke(next)).booleanValue()) {
                filtered.add(next);
            }
        }
        // The merged row class's shared-instance read (R8), pointed at the row class written beside it.
        Object shared = MonitoringAlert.class;
        Object item = filtered.get(position);
        item.getClass();
        return new MonitoringAlert(holder, (IAlertViewModelWrapper) item);
    }

    @Override
    public final void unsubscribe() {
        VoidSignalCallback voidSignalCallback = this.callback;
        if (voidSignalCallback != null) {
            voidSignalCallback.Disconnect();
        }
    }

    @Override
    public final void subscribe(Function0 onChanged) {
        // The callback is kept so that onCleared or unsubscribe can disconnect it. onChanged runs
        // on each alert list change reported by the native view model.
        VoidSignalCallback newCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(onChanged);
        this.callback = newCallback;
        // The callback object is created before registration so that its native pointer and the
        // Java object can both be passed to RegisterForAlertsListChanged.
        ComputerDetailsViewModel computerDetailsViewModel = this.alertsHolder.viewModel;
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForAlertsListChanged(computerDetailsViewModel.nativePtr, computerDetailsViewModel, VoidSignalCallback.getCPtr(newCallback), newCallback);
    }

    /**
     * Counts the alerts that pass the filter, rebuilt on each call with the same loop as getItem,
     * so valid positions run from 0 to this count minus one.
     */
    @Override
    public final int getAlertCount() {
        AbstractList alerts = this.alertsHolder.viewModel.getAlerts();
        ArrayList filtered = new ArrayList<>();
        Iterator it = alerts.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) this.alertFilter.invoke(next)).booleanValue()) {
                filtered.add(next);
            }
        }
        return filtered.size();
    }
}
