package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.lang.ref.WeakReference;

/**
 * Mirrors native contact details and member actions into observable states and refreshes them when
 * the native side signals a change.
 */
public final class ContactPresenter implements DetailsSource {
    public final ServiceController controller;
    public final VoidSignalCallback contactChangeCallback;
    public final GroupMemberViewModelBase memberViewModel;
    public final MutableLiveState displayName;
    public final MutableLiveState note;
    public final VoidSignalCallback memberChangeCallback;
    public final MutableLiveState groupName;
    public final MutableLiveState subtitle;
    public final MutableLiveState accountPictureUrl;
    public final MutableLiveState showConnect;
    public final MutableLiveState showConnectConfirm;
    public final MutableLiveState showConnectRemoteAccess;
    public final MutableLiveState showFileTransfer;
    public final MutableLiveState showChatTo;
    public final MutableLiveState showWakeOnLan;
    public final MutableLiveState showAlarmsOverview;

    public ContactPresenter(ServiceController controller, GroupMemberViewModelBase base) {
        this.controller = controller;
        this.memberViewModel = base;
        this.displayName = new MutableLiveState();
        this.note = new MutableLiveState();
        this.groupName = new MutableLiveState();
        this.subtitle = new MutableLiveState();
        this.accountPictureUrl = new MutableLiveState();
        this.showConnect = new MutableLiveState();
        this.showConnectConfirm = new MutableLiveState();
        this.showConnectRemoteAccess = new MutableLiveState();
        this.showFileTransfer = new MutableLiveState();
        this.showChatTo = new MutableLiveState();
        this.showWakeOnLan = new MutableLiveState();
        this.showAlarmsOverview = new MutableLiveState();
        // Both callbacks are kept in fields, so the presenter holds the exact instances it
        // registers below.
        this.contactChangeCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new ChangeCallback(this, (byte)0));
        this.memberChangeCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new ChangeCallback(this, (byte)1));
        // States are filled before registering, so they hold values even if no change signal ever
        // arrives.
        this.updateContactDetails();
        this.updateMemberState();
        ContactDetailsViewModel details = controller.contactDetails;
        ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_RegisterForChanges(
                details.nativePtr, details, VoidSignalCallback.getCPtr(this.contactChangeCallback), this.contactChangeCallback);
        GroupMemberListElementViewModel element = base.viewModel;
        GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_RegisterForChanges(
                element.nativeHandle, element, VoidSignalCallback.getCPtr(this.memberChangeCallback), this.memberChangeCallback);
    }

    @Override
    public final MutableLiveState getDisplayNameData() {
        return this.displayName;
    }

    @Override
    public final MutableLiveState getGroupNameData() {
        return this.groupName;
    }

    @Override
    public final MutableLiveState getSubtitleData() {
        return this.subtitle;
    }

    @Override
    public final MutableLiveState getNoteData() {
        return this.note;
    }

    @Override
    public final MutableLiveState getAccountPictureUrlData() {
        return this.accountPictureUrl;
    }

    @Override
    public final MutableLiveState getShowConnectData() {
        return this.showConnect;
    }

    @Override
    public final MutableLiveState getShowConnectConfirmData() {
        return this.showConnectConfirm;
    }

    @Override
    public final MutableLiveState getShowConnectRemoteAccessData() {
        return this.showConnectRemoteAccess;
    }

    @Override
    public final MutableLiveState getShowFileTransferData() {
        return this.showFileTransfer;
    }

    @Override
    public final MutableLiveState getShowChatToData() {
        return this.showChatTo;
    }

    @Override
    public final MutableLiveState getShowWakeOnLanData() {
        return this.showWakeOnLan;
    }

    @Override
    public final MutableLiveState getShowAlarmsOverviewData() {
        return this.showAlarmsOverview;
    }

    @Override
    public final void registerDeleteCallback(MemberEventHandler handler) {
        ContactDetailsViewModel vm = this.controller.contactDetails;
        // The handler is held weakly, so the registered delete callback does not keep it
        // reachable.
        WeakReference ref = new WeakReference(handler);
        DeleteCallback callback = new DeleteCallback(ref, (byte) 1);
        ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_RegisterForContactDelete(
            vm.nativePtr, vm, VoidSignalCallback.getCPtr(callback), callback);
    }

    @Override
    public final void updateContactDetails() {
        ContactDetailsViewModel model = this.controller.contactDetails;
        String name = ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetDisplayName(
            model.nativePtr, model);
        // getClass() throws NullPointerException if the native side returns null; the group name
        // has no such check.
        name.getClass();
        this.displayName.setValue(name);
        GroupListElementViewModel groupVm = UiUtils2.getGroupListElement(
            new PListGroupID(0, ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetGroupID(
                model.nativePtr, model)));
        String groupName = GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetName(
            groupVm.nativeGroupHandle, groupVm);
        this.groupName.setValue(groupName);
        // Subtitle is always set to empty here.
        this.subtitle.setValue("");
        String note = ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetNote(
            model.nativePtr, model);
        note.getClass();
        this.note.setValue(note);
        String accountPicUrl = ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetAccountPictureUrl(
            model.nativePtr, model);
        accountPicUrl.getClass();
        this.accountPictureUrl.setValue(accountPicUrl);
    }

    @Override
    public final void updateMemberState() {
        GroupMemberListElementViewModel vm = this.memberViewModel.viewModel;
        Boolean connect = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowConnect(
            vm.nativeHandle, vm);
        this.showConnect.setValue(connect);
        Boolean connectConfirm = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowConnectConfirm(
            vm.nativeHandle, vm);
        this.showConnectConfirm.setValue(connectConfirm);
        // The remote access action shows when either native flag is set.
        Boolean remoteAccess = GroupMemberListElementViewModelSWIGJNI
            .GroupMemberListElementViewModel_ShowConnectRemoteAccess(vm.nativeHandle, vm)
            || GroupMemberListElementViewModelSWIGJNI
            .GroupMemberListElementViewModel_ShowActivateRemoteAccessEndpoint(vm.nativeHandle, vm);
        this.showConnectRemoteAccess.setValue(remoteAccess);
        Boolean fileTransfer = GroupMemberListElementViewModelSWIGJNI
            .GroupMemberListElementViewModel_ShowFileTransfer(vm.nativeHandle, vm);
        this.showFileTransfer.setValue(fileTransfer);
        Boolean chatTo = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowChatTo(
            vm.nativeHandle, vm);
        this.showChatTo.setValue(chatTo);
        Boolean wakeOnLan = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowWakeOnLan(
            vm.nativeHandle, vm);
        this.showWakeOnLan.setValue(wakeOnLan);
        Boolean alarmsOverview = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShouldShowAlarmsOverview(
            vm.nativeHandle, vm);
        this.showAlarmsOverview.setValue(alarmsOverview);
    }
}
