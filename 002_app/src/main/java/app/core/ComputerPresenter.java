package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.lang.ref.WeakReference;

/**
 * The computer's counterpart of ContactPresenter: mirrors the native computer details and the
 * member's actions into observable states and refreshes them when the native side signals a
 * change. A computer has no account picture and no subtitle of its own, so those two states keep
 * no value.
 */
public final class ComputerPresenter implements DetailsSource {
    public final ComputerDetailsHandler controller;
    public final VoidSignalCallback computerChangeCallback;
    public final GroupMemberViewModelBase memberViewModel;
    public final androidx.lifecycle.MutableLiveData displayName;
    public final androidx.lifecycle.MutableLiveData note;
    public final VoidSignalCallback memberChangeCallback;
    public final androidx.lifecycle.MutableLiveData groupName;
    public final androidx.lifecycle.MutableLiveData subtitle;
    public final androidx.lifecycle.MutableLiveData accountPictureUrl;
    public final androidx.lifecycle.MutableLiveData showConnect;
    public final androidx.lifecycle.MutableLiveData showConnectConfirm;
    public final androidx.lifecycle.MutableLiveData showConnectRemoteAccess;
    public final androidx.lifecycle.MutableLiveData showFileTransfer;
    public final androidx.lifecycle.MutableLiveData showChatTo;
    public final androidx.lifecycle.MutableLiveData showWakeOnLan;
    public final androidx.lifecycle.MutableLiveData showAlarmsOverview;

    public ComputerPresenter(ComputerDetailsHandler controller, GroupMemberViewModelBase base) {
        this.controller = controller;
        this.memberViewModel = base;
        this.displayName = new androidx.lifecycle.MutableLiveData();
        this.note = new androidx.lifecycle.MutableLiveData();
        this.groupName = new androidx.lifecycle.MutableLiveData();
        this.subtitle = new androidx.lifecycle.MutableLiveData();
        this.accountPictureUrl = new androidx.lifecycle.MutableLiveData();
        this.showConnect = new androidx.lifecycle.MutableLiveData();
        this.showConnectConfirm = new androidx.lifecycle.MutableLiveData();
        this.showConnectRemoteAccess = new androidx.lifecycle.MutableLiveData();
        this.showFileTransfer = new androidx.lifecycle.MutableLiveData();
        this.showChatTo = new androidx.lifecycle.MutableLiveData();
        this.showWakeOnLan = new androidx.lifecycle.MutableLiveData();
        this.showAlarmsOverview = new androidx.lifecycle.MutableLiveData();
        this.computerChangeCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new ChangeCallback(this, (byte) 0));
        this.memberChangeCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new ChangeCallback(this, (byte) 1));
        // States are filled before registering, so they hold values even if no change signal ever
        // arrives.
        this.updateContactDetails();
        this.updateMemberState();
        ComputerDetailsViewModel details = controller.computerDetails;
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForChanges(
                details.nativePtr, details, VoidSignalCallback.getCPtr(this.computerChangeCallback), this.computerChangeCallback);
        GroupMemberListElementViewModel element = base.viewModel;
        GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_RegisterForChanges(
                element.swigCPtr, element, VoidSignalCallback.getCPtr(this.memberChangeCallback), this.memberChangeCallback);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getDisplayNameData() {
        return this.displayName;
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getGroupNameData() {
        return this.groupName;
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getSubtitleData() {
        return this.subtitle;
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getNoteData() {
        return this.note;
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getAccountPictureUrlData() {
        return this.accountPictureUrl;
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getShowConnectData() {
        return this.showConnect;
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getShowConnectConfirmData() {
        return this.showConnectConfirm;
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getShowConnectRemoteAccessData() {
        return this.showConnectRemoteAccess;
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getShowFileTransferData() {
        return this.showFileTransfer;
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getShowChatToData() {
        return this.showChatTo;
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getShowWakeOnLanData() {
        return this.showWakeOnLan;
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getShowAlarmsOverviewData() {
        return this.showAlarmsOverview;
    }

    @Override
    public final void registerDeleteCallback(MemberEventHandler handler) {
        ComputerDetailsViewModel vm = this.controller.computerDetails;
        // The handler is held weakly, so the registered delete callback does not keep it
        // reachable.
        DeleteCallback callback = new DeleteCallback(new WeakReference(handler));
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForDeviceDelete(
                vm.nativePtr, vm, VoidSignalCallback.getCPtr(callback), callback);
    }

    @Override
    public final void updateContactDetails() {
        ComputerDetailsViewModel model = this.controller.computerDetails;
        String name = ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetDisplayName(model.nativePtr, model);
        name.getClass();
        this.displayName.setValue(name);
        GroupListElementViewModel groupVm = PartnerListLookup.getGroupListElementViewModel(
                new PListGroupID(0, ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetGroupID(model.nativePtr, model)));
        String groupName = GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetName(groupVm.swigCPtr, groupVm);
        this.groupName.setValue(groupName);
        String note = ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetNote(model.nativePtr, model);
        note.getClass();
        this.note.setValue(note);
    }

    @Override
    public final void updateMemberState() {
        GroupMemberListElementViewModel vm = this.memberViewModel.viewModel;
        this.showConnect.setValue(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowConnect(vm.swigCPtr, vm));
        this.showConnectConfirm.setValue(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowConnectConfirm(vm.swigCPtr, vm));
        // The remote access action shows when either native flag is set.
        this.showConnectRemoteAccess.setValue(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowConnectRemoteAccess(vm.swigCPtr, vm)
                || GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowActivateRemoteAccessEndpoint(vm.swigCPtr, vm));
        this.showFileTransfer.setValue(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowFileTransfer(vm.swigCPtr, vm));
        this.showChatTo.setValue(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowChatTo(vm.swigCPtr, vm));
        this.showWakeOnLan.setValue(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowWakeOnLan(vm.swigCPtr, vm));
        this.showAlarmsOverview.setValue(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShouldShowAlarmsOverview(vm.swigCPtr, vm));
    }
}
