/*
 * Keeps an index-addressable list of computer detail wrappers read from a native monitoring
 * endpoint list, filtered by the alarm display mode. The constructor calls refresh, so the list is
 * filled at once. Each refresh frees the old wrappers, reads every endpoint, and keeps those that
 * pass the predicate for the display mode. The list then backs getCount, getItem and
 * createViewModel by position. observe registers a change callback with the native list, and
 * stopListening or onCleared disconnect it. A caller would typically call refresh again when that
 * callback fires.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoringOverviewEndpointListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoringOverviewEndpointListViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackBase;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import android.app.Application;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComputerListAdapter extends androidx.lifecycle.ViewModel implements AlarmsViewModel {
    /**
     * May be null; then refresh leaves the list empty and observe registers nothing with the
     * native side.
     */
    public final MonitoringRefreshAction viewModelSource;
    /**
     * Holds only ComputerDetailsViewModel wrappers owned by this object. Each one is deleted
     * before it is dropped.
     */
    public ArrayList computers;
    /**
     * Its ordinal picks the refresh filter, and it is handed on to every item and fragment built
     * here.
     */
    public final AlarmFilter displayMode;
    /**
     * Stays null until observe runs, so the disconnect calls check for null first.
     */
    public VoidSignalCallback callback;

    public ComputerListAdapter(MonitoringRefreshAction monitoringRefreshAction, AlarmFilter alarmFilter) {
        // A null filter fails here with a NullPointerException. The refresh source is not checked
        // and may be null.
        alarmFilter.getClass();

        this.viewModelSource = monitoringRefreshAction;
        this.displayMode = alarmFilter;

        this.computers = new ArrayList();

        this.refresh();
    }

    @Override
    public final BuddyTabViewModel createViewModel(int i) {
        // The index must lie in 0 to getCount() minus 1, or the list get throws
        // IndexOutOfBoundsException.
        ComputerDetailsViewModel viewModel = (ComputerDetailsViewModel) this.computers.get(i);

        viewModel.getClass();
        // Reads the endpoint's native ID and wraps it so that its internal numeric ID can be read
        // on the next line.
        PListComputerID id = new PListComputerID(0, ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetID(viewModel.nativePtr, viewModel));

        long internalId = PListComputerIDSWIGJNI.PListComputerID_GetInternalID(id.nativePtr, id);

        // Fails with the property name viewFactory when the shared holder has not been set up yet.
        if (UiHelpers.sharedHolder == null) {
            ObjectUtils.throwUninitializedProperty("viewFactory");
            throw null;
        }

        return MultiTypeHolder.createBuddyTabFragment(internalId, this.displayMode);
    }

    @Override
    public final void refresh() {
        // Frees each wrapper's native object before clearing, so the old entries do not keep
        // native memory alive.
        for (ComputerDetailsViewModel viewModel : (ArrayList<ComputerDetailsViewModel>) this.computers) {
            viewModel.delete();
        }
        this.computers.clear();

        Function1 function1;

        // Ordinals 0, 1 and 2 each get their own predicate. Any other ordinal goes to
        // throwNoSuchElement and leaves the list empty.
        switch (this.displayMode.ordinal()) {
            case 0:
                function1 = new ActionDispatcher2((byte) 4);
                break;
            case 1:
                function1 = new ActionDispatcher2((byte) 5);
                break;
            case 2:
                function1 = new ActionDispatcher2((byte) 6);
                break;
            default:
                PlatformAdapter.throwNoSuchElement();
                return;
        }

        MonitoringRefreshAction monitoringRefreshAction = this.viewModelSource;
        if (monitoringRefreshAction != null) {
            IMonitoringOverviewEndpointListViewModel endpointListViewModel = monitoringRefreshAction.viewModel;
            // Narrows the native count to int for the loop.
            int count = (int) IMonitoringOverviewEndpointListViewModelSWIGJNI.IMonitoringOverviewEndpointListViewModel_EndpointsCount(endpointListViewModel.swigCPtr, endpointListViewModel);

            for (int index = 0; index < count; index++) {
                long pointer = IMonitoringOverviewEndpointListViewModelSWIGJNI.IMonitoringOverviewEndpointListViewModel_GetEndpointViewModel(endpointListViewModel.swigCPtr, endpointListViewModel, index);
                // A zero pointer gives null, and the getClass call below then throws. Refresh
                // stops there, keeping the wrappers added so far unfiltered.
                ComputerDetailsViewModel computerDetailsViewModel = pointer == 0 ? null : new ComputerDetailsViewModel(pointer);
                computerDetailsViewModel.getClass();
                this.computers.add(computerDetailsViewModel);
            }

            // keep only the endpoints matching the current display mode
            ArrayList filtered = new ArrayList();
            // Rejected wrappers are deleted right away. For example, 5 endpoints with 2 passing
            // gives 3 deletions and a list of 2.
            for (Object obj : this.computers) {
                if ((Boolean) function1.invoke(obj)) {
                    filtered.add(obj);
                } else {
                    ((ComputerDetailsViewModel) obj).delete();
                }
            }

            this.computers = new ArrayList<>(filtered);
        }
    }

    @Override
    public final void stopListening() {
        // Does nothing if observe was never called.
        SignalCallbackBase signalCallbackBase = this.callback;
        if (signalCallbackBase != null) {
            signalCallbackBase.Disconnect();
        }
    }

    @Override
    public final void observe(Function0 function0) {
        SignalCallbackFactory shared = SignalCallbackFactory.Companion.getInstance();

        // The callback wraps the given function and is stored so it can be disconnected later.
        this.callback = shared.voidSignalCallback(function0);
        MonitoringRefreshAction monitoringRefreshAction = this.viewModelSource;
        if (monitoringRefreshAction != null) {
            IMonitoringOverviewEndpointListViewModel endpointListViewModel = monitoringRefreshAction.viewModel;
            // Passes both the native pointer and the Java callback object, so the native list can
            // signal changes through it.
            IMonitoringOverviewEndpointListViewModelSWIGJNI.IMonitoringOverviewEndpointListViewModel_RegisterForChanges(endpointListViewModel.swigCPtr, endpointListViewModel, VoidSignalCallback.getCPtr(this.callback), this.callback);
        }
    }

    @Override
    public final void onCleared() {
        // Runs when the ViewModel is destroyed and cuts the native change subscription.
        SignalCallbackBase signalCallbackBase = this.callback;
        if (signalCallbackBase != null) {
            signalCallbackBase.Disconnect();
        }
    }

    @Override
    public final ListItem getItem(int i) {
        // Returns null when the app-wide factory holder has not been set.
        ViewModelFactoryHolder factoryHolder = AppComponents.factoryHolder;

        if (factoryHolder == null) {
            return null;
        }
        ComputerDetailsViewModel computerDetailsViewModel = (ComputerDetailsViewModel) this.computers.get(i);

        computerDetailsViewModel.getClass();
        this.displayMode.getClass();

        Application remoteControlApplication = factoryHolder.application;
        // Builds a details handler whose connector uses the holder's partner list dependency,
        // connection state and application.
        ComputerDetailsHandler computerDetailsProvider = new ComputerDetailsHandler(computerDetailsViewModel, new RemoteConnector(factoryHolder.partnerListDependency, factoryHolder.connectionState, remoteControlApplication));

        return new ComputerAlertsController(computerDetailsProvider, this.displayMode, Objects.requireNonNull(remoteControlApplication.getResources()));
    }

    @Override
    public final int getCount() {
        return this.computers.size();
    }
}
