/*
 * Exposes a group member's computer details and alerts to the UI as LiveData, and connects four
 * native signal callbacks to this view model. The constructor fills the display name at once.
 * refreshLiveState later reads the connect, confirm and chat flags and the alert's acknowledged
 * state from native view models and posts them. findAlertWrapper picks the alert whose internal ID
 * matches a string. onCleared disconnects the callbacks, deletes the native computer object and
 * releases any alert wrapper, so none of them may be used after the view model is cleared.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListAlertID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListAlertIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapper;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapperSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.Iterator;

public final class AlertListViewModel extends androidx.lifecycle.ViewModel implements AlertListListener {
    public final GroupMemberViewModelBase groupMember;
    public final long groupMemberId;
    public final androidx.lifecycle.MutableLiveData acknowledgedLive;
    public final EventSignal sentryHolder;
    public final androidx.lifecycle.MutableLiveData connectVisible;
    public final androidx.lifecycle.MutableLiveData connectConfirmVisible;
    public final androidx.lifecycle.MutableLiveData chatVisible;
    public final androidx.lifecycle.MutableLiveData displayNameLive;
    public final VoidSignalCallback alertCallback;
    public final VoidSignalCallback connectCallback;
    public final VoidSignalCallback confirmCallback;
    public final VoidSignalCallback chatCallback;
    public String selectedAlertId;
    public final ComputerDetailsViewModel computer;
    public IAlertViewModelWrapper alertWrapper;
    public SessionCleanupAction stateCallback;
    public String alertDescription;
    public String alertDate;

    public AlertListViewModel(GroupMemberViewModelBase groupMember, ComputerDetailsViewModel computer) {
        this.groupMember = groupMember;
        this.computer = computer;
        this.displayNameLive = new androidx.lifecycle.MutableLiveData();
        this.connectVisible = new androidx.lifecycle.MutableLiveData();
        this.connectConfirmVisible = new androidx.lifecycle.MutableLiveData();
        this.chatVisible = new androidx.lifecycle.MutableLiveData();
        this.acknowledgedLive = new androidx.lifecycle.MutableLiveData();
        this.groupMemberId = groupMember.getMemberId();
        this.sentryHolder = new EventSignal();
        SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
        // Each callback wraps the same handler class, told apart by a tag from 0 to 3, and all
        // four are disconnected together in onCleared.
        this.alertCallback = companion.getInstance().voidSignalCallback(new AlertListSignalHandler(this, (byte) 0));
        this.connectCallback = companion.getInstance().voidSignalCallback(new AlertListSignalHandler(this, (byte) 1));
        this.confirmCallback = companion.getInstance().voidSignalCallback(new AlertListSignalHandler(this, (byte) 2));
        this.chatCallback = companion.getInstance().voidSignalCallback(new AlertListSignalHandler(this, (byte) 3));
        // setValue is used here rather than postValue, so the constructor must run on the main
        // thread, which LiveData requires for setValue.
        this.displayNameLive.setValue(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetDisplayName(computer.nativePtr, computer));
    }

    @Override
    public final void onCleared() {
        // The callbacks are cut off before the native computer and alert wrapper are disposed of,
        // so handlers stop firing before those objects go away.
        this.alertCallback.Disconnect();
        this.connectCallback.Disconnect();
        this.confirmCallback.Disconnect();
        this.chatCallback.Disconnect();
        this.computer.delete();
        IAlertViewModelWrapper wrapper = this.alertWrapper;
        // alertWrapper may never have been assigned, in which case there is nothing to release.
        if (wrapper != null) {
            wrapper.release();
        }
    }

    /**
     * postValue lets this run off the main thread; LiveData hands only the latest posted value to
     * observers on the main thread.
     */
    public final void refreshLiveState() {
        GroupMemberViewModelBase groupMemberViewModelBase = this.groupMember;
        GroupMemberListElementViewModel connectViewModel = groupMemberViewModelBase.viewModel;
        Boolean showConnect = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowConnect(connectViewModel.swigCPtr, connectViewModel);
        this.connectVisible.postValue(showConnect);
        GroupMemberListElementViewModel memberViewModel = groupMemberViewModelBase.viewModel;
        Boolean showConnectConfirm = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowConnectConfirm(memberViewModel.swigCPtr, memberViewModel);
        this.connectConfirmVisible.postValue(showConnectConfirm);
        Boolean showChat = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowChatTo(memberViewModel.swigCPtr, memberViewModel);
        this.chatVisible.postValue(showChat);
        IAlertViewModelWrapper wrapper = this.alertWrapper;
        // With no alert wrapper the acknowledged state is posted as null, which observers see as
        // distinct from false.
        Boolean acknowledged = wrapper != null
                ? Boolean.valueOf(IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_IsAcknowledged(wrapper.swigCPtr, wrapper)) : null;
        this.acknowledgedLive.postValue(acknowledged);
    }

    /**
     * Linear search over the computer's alerts that returns the first wrapper whose native ID
     * resolves to an internal ID equal to internalId, or null when none matches or the list is
     * empty.
     */
    public final IAlertViewModelWrapper findAlertWrapper(String internalId) {
        Iterator iterator = this.computer.getAlerts().iterator();
        // getClass() here and below only forces a NullPointerException when the value is null.
        iterator.getClass();
        while (iterator.hasNext()) {
            IAlertViewModelWrapper wrapper = (IAlertViewModelWrapper) iterator.next();
            wrapper.getClass();
            long alertId = IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_GetID(wrapper.swigCPtr, wrapper);
            // A fresh PListAlertID is built around each raw native ID and marked ownsNative before
            // its internal ID is read.
            PListAlertID pListAlertId = new PListAlertID();
            pListAlertId.ownsNative = true;
            pListAlertId.nativePtr = alertId;
            // The first match ends the loop, so later alerts with the same internal ID are never
            // returned.
            if (ObjectUtils.equal(PListAlertIDSWIGJNI.PListAlertID_GetInternalID(alertId, pListAlertId), internalId)) {
                return wrapper;
            }
        }
        return null;
    }
}
