/*
 * Bridges native SWIG partner-list view models to Android LiveData for the lifetime of one view
 * model. The constructor creates four LiveData holders and three signal callbacks. It attaches
 * those callbacks to whichever native models are non-null, initialises the devices model, and
 * registers a posting action with the scope. onCleared tears all of this down in a fixed order.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.IBuddyListMainViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IPLSynchronizationStateViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IPLSynchronizationStateViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerDevicesV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerDevicesV2ViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerGroupsListV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerGroupsListV2ViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class ViewModelBinder extends ViewModelBase implements SessionListener2 {
    /**
     * This model is never registered for signals here; onCleared only releases it. It may be null.
     */
    public final IBuddyListMainViewModel buddyListViewModel;
    public final androidx.lifecycle.MutableLiveData devicesLiveData;
    public final PLManagerDevicesV2ViewModel devicesViewModel;
    /**
     * Made from CallbackAdapter tag 0. It is attached only when groupListViewModel is non-null,
     * but onCleared disconnects it either way.
     */
    public final VoidSignalCallback groupChangedCallback;
    public final GroupListViewModel groupListViewModel;
    public final PLManagerGroupsListV2ViewModel groupsListViewModel;
    public final androidx.lifecycle.MutableLiveData groupsLiveData;
    /**
     * The only int-valued callback, made from ViewCallback tag 20. It is handed to the
     * managed-groups list model.
     */
    public final IntSignalCallback managedGroupsCallback;
    public final androidx.lifecycle.MutableLiveData postedLiveData;
    /**
     * Unlike the view models, scope is used without a null check in both the constructor and
     * onCleared, so it must never be null.
     */
    public final InAppPurchaseStateProvider scope;
    public final androidx.lifecycle.MutableLiveData sessionsLiveData;
    public final VoidSignalCallback syncChangedCallback;
    public final IPLSynchronizationStateViewModel syncStateViewModel;

    /**
     * Any of the five view model arguments may be null; each null one just skips its registration
     * or init step below.
     */
    public ViewModelBinder(IBuddyListMainViewModel buddyListViewModel, GroupListViewModel groupListViewModel, IPLSynchronizationStateViewModel syncStateViewModel, PLManagerGroupsListV2ViewModel groupsListViewModel, PLManagerDevicesV2ViewModel devicesViewModel, InAppPurchaseStateProvider scope) {
        this.buddyListViewModel = buddyListViewModel;
        this.groupListViewModel = groupListViewModel;
        this.syncStateViewModel = syncStateViewModel;
        this.groupsListViewModel = groupsListViewModel;
        this.devicesViewModel = devicesViewModel;
        this.scope = scope;
        this.sessionsLiveData = new androidx.lifecycle.MutableLiveData();
        this.groupsLiveData = new androidx.lifecycle.MutableLiveData();
        this.devicesLiveData = new androidx.lifecycle.MutableLiveData();
        this.postedLiveData = new androidx.lifecycle.MutableLiveData();
        // All three callbacks are built before any registration, so every native call below
        // receives an already created callback object.
        SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
        this.groupChangedCallback = companion.getInstance().voidSignalCallback(new CallbackAdapter(this, (byte) 0));
        this.syncChangedCallback = companion.getInstance().voidSignalCallback(new CallbackAdapter(this, (byte) 1));
        this.managedGroupsCallback = companion.getInstance().intSignalCallback(new ViewCallback(this, (byte) 20));
        if (syncStateViewModel != null) {
            VoidSignalCallback syncCallback = this.syncChangedCallback;
            // As in SWIG-generated calls, each native call takes both the raw C pointer and its
            // Java wrapper object.
            IPLSynchronizationStateViewModelSWIGJNI.IPLSynchronizationStateViewModel_RegisterForSynchronizationChanges(IPLSynchronizationStateViewModel.getCPtr(syncStateViewModel), syncStateViewModel, VoidSignalCallback.getCPtr(syncCallback), syncCallback);
        }
        if (groupListViewModel != null) {
            VoidSignalCallback groupCallback = this.groupChangedCallback;
            GroupListViewModelSWIGJNI.GroupListViewModel_RegisterForChanges(groupListViewModel.swigCPtr, groupListViewModel, VoidSignalCallback.getCPtr(groupCallback), groupCallback);
        }
        if (groupsListViewModel != null) {
            IntSignalCallback managedCallback = this.managedGroupsCallback;
            // This model is wired through NotifyManagedGroupsListChanged with the int callback,
            // not through a RegisterFor method with a void callback.
            PLManagerGroupsListV2ViewModelSWIGJNI.PLManagerGroupsListV2ViewModel_NotifyManagedGroupsListChanged(groupsListViewModel.nativePtr, groupsListViewModel, IntSignalCallback.getCPtr(managedCallback), managedCallback);
        }
        if (devicesViewModel != null) {
            // The devices model gets no callback; it is only initialised.
            PLManagerDevicesV2ViewModelSWIGJNI.PLManagerDevicesV2ViewModel_Init(devicesViewModel.nativePtr, devicesViewModel);
        }
        // The action is bound to postValue rather than setValue, so the scope may deliver values
        // from a background thread, and LiveData hands them to observers on the main thread.
        scope.register(new SettingsViewModelActions(1, this.postedLiveData, androidx.lifecycle.MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0, (byte) 18));
    }

    /**
     * The order matters: signals are cut first, so no callback fires into a native model while it
     * is being freed. Each non-null model is then freed with its own type's method, and the scope
     * goes last.
     */
    @Override // app.core.ViewModelBase
    public final void onCleared() {
        // All three are disconnected unconditionally, even a callback that was never registered
        // because its model was null.
        this.managedGroupsCallback.Disconnect();
        this.groupChangedCallback.Disconnect();
        this.syncChangedCallback.Disconnect();
        IBuddyListMainViewModel buddyListViewModel = this.buddyListViewModel;
        if (buddyListViewModel != null) {
            buddyListViewModel.release();
        }
        GroupListViewModel groupListViewModel = this.groupListViewModel;
        if (groupListViewModel != null) {
            groupListViewModel.release();
        }
        IPLSynchronizationStateViewModel syncStateViewModel = this.syncStateViewModel;
        if (syncStateViewModel != null) {
            // The sync model is freed with delete(), while the group models use release() or
            // releaseNative().
            syncStateViewModel.delete();
        }
        PLManagerGroupsListV2ViewModel groupsListViewModel = this.groupsListViewModel;
        if (groupsListViewModel != null) {
            groupsListViewModel.releaseNative();
        }
        PLManagerDevicesV2ViewModel devicesViewModel = this.devicesViewModel;
        if (devicesViewModel != null) {
            devicesViewModel.releaseNative();
        }
        // The scope is disposed only after every native model has been freed.
        this.scope.dispose();
    }
}
