/*
 * Mirrors one contact's native details view model and its group member view model into LiveData
 * fields for the UI. The constructor creates every LiveData, fills them once through
 * updateContactDetails and updateMemberState, and only then registers two change callbacks with
 * the native models. The DetailsSource getters hand out the same LiveData instances for the
 * presenter's whole life. Every value goes in through MutableLiveData.setValue, so construction
 * and each refresh must run on the Android main thread, or setValue throws.
 */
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

public final class ContactPresenter implements DetailsSource {
    /**
     * Supplies contactDetails, the native model read by updateContactDetails and
     * registerDeleteCallback.
     */
    public final ContactDetailsHandler controller;
    /**
     * Kept in a field so the callback registered with the native contact model stays referenced as
     * long as this presenter does.
     */
    public final VoidSignalCallback contactChangeCallback;
    /**
     * Wraps the native group member element whose action flags updateMemberState reads.
     */
    public final GroupMemberViewModelBase memberViewModel;
    public final androidx.lifecycle.MutableLiveData displayName;
    public final androidx.lifecycle.MutableLiveData note;
    public final VoidSignalCallback memberChangeCallback;
    public final androidx.lifecycle.MutableLiveData groupName;
    public final androidx.lifecycle.MutableLiveData subtitle;
    public final androidx.lifecycle.MutableLiveData accountPictureUrl;
    /**
     * Visibility flags for the member's actions, each set from a native query in
     * updateMemberState; showConnectRemoteAccess combines two queries.
     */
    public final androidx.lifecycle.MutableLiveData showConnect;
    public final androidx.lifecycle.MutableLiveData showConnectConfirm;
    public final androidx.lifecycle.MutableLiveData showConnectRemoteAccess;
    public final androidx.lifecycle.MutableLiveData showFileTransfer;
    public final androidx.lifecycle.MutableLiveData showChatTo;
    public final androidx.lifecycle.MutableLiveData showWakeOnLan;
    public final androidx.lifecycle.MutableLiveData showAlarmsOverview;

    public ContactPresenter(ContactDetailsHandler controller, GroupMemberViewModelBase base) {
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
        // The byte tag tells the two ChangeCallback instances apart: tag 0 is the one registered
        // with the contact model, tag 1 the one registered with the member element.
        this.contactChangeCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new ChangeCallback(this, (byte)0));
        this.memberChangeCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new ChangeCallback(this, (byte)1));
        // Every LiveData is filled before registering, so observers see values even if no native
        // change ever fires; the LiveData objects must already exist here, which is why they are
        // created first.
        this.updateContactDetails();
        this.updateMemberState();
        // Each registration passes both the native pointer and the Java wrapper, for the model and
        // for the callback.
        ContactDetailsViewModel details = controller.contactDetails;
        ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_RegisterForChanges(
                details.nativePtr, details, VoidSignalCallback.getCPtr(this.contactChangeCallback), this.contactChangeCallback);
        GroupMemberListElementViewModel element = base.viewModel;
        GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_RegisterForChanges(
                element.swigCPtr, element, VoidSignalCallback.getCPtr(this.memberChangeCallback), this.memberChangeCallback);
    }

    /**
     * Each getter returns the same instance on every call, so an observer attached once keeps
     * getting later updates.
     */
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

    /**
     * Registers a callback for the contact's deletion with the native contact model. The handler
     * is reachable only through a WeakReference, so this registration alone does not keep it from
     * being garbage collected.
     */
    @Override
    public final void registerDeleteCallback(MemberEventHandler handler) {
        ContactDetailsViewModel vm = this.controller.contactDetails;
        WeakReference ref = new WeakReference(handler);
        DeleteCallback callback = new DeleteCallback(ref);
        ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_RegisterForContactDelete(
            vm.nativePtr, vm, VoidSignalCallback.getCPtr(callback), callback);
    }

    /**
     * Reads display name, group, note and picture URL from the native contact model and pushes
     * each into its LiveData; subtitle is reset to an empty string on every refresh.
     */
    @Override
    public final void updateContactDetails() {
        ContactDetailsViewModel model = this.controller.contactDetails;
        String name = ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetDisplayName(
            model.nativePtr, model);
        // getClass() on a null name throws NullPointerException, so a null from the native layer
        // stops the refresh before any field is set.
        name.getClass();
        this.displayName.setValue(name);
        // The group is found by building a PListGroupID from 0 and the contact's group id; its
        // name is set as returned, with no getClass() check.
        GroupListElementViewModel groupVm = PartnerListLookup.getGroupListElementViewModel(
            new PListGroupID(0, ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetGroupID(
                model.nativePtr, model)));
        String groupName = GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetName(
            groupVm.swigCPtr, groupVm);
        this.groupName.setValue(groupName);
        this.subtitle.setValue("");
        String note = ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetNote(
            model.nativePtr, model);
        // If the note or the picture URL is null, the name, group and subtitle set above have
        // already changed when the method throws.
        note.getClass();
        this.note.setValue(note);
        String accountPicUrl = ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetAccountPictureUrl(
            model.nativePtr, model);
        accountPicUrl.getClass();
        this.accountPictureUrl.setValue(accountPicUrl);
    }

    /**
     * Queries the native member element for each action flag in a fixed order and publishes it
     * boxed as a Boolean.
     */
    @Override
    public final void updateMemberState() {
        GroupMemberListElementViewModel vm = this.memberViewModel.viewModel;
        Boolean connect = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowConnect(
            vm.swigCPtr, vm);
        this.showConnect.setValue(connect);
        Boolean connectConfirm = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowConnectConfirm(
            vm.swigCPtr, vm);
        this.showConnectConfirm.setValue(connectConfirm);
        // Remote access shows when either the connect-remote-access flag or the activate-endpoint
        // flag is set; || skips the second native query when the first is true.
        Boolean remoteAccess = GroupMemberListElementViewModelSWIGJNI
            .GroupMemberListElementViewModel_ShowConnectRemoteAccess(vm.swigCPtr, vm)
            || GroupMemberListElementViewModelSWIGJNI
            .GroupMemberListElementViewModel_ShowActivateRemoteAccessEndpoint(vm.swigCPtr, vm);
        this.showConnectRemoteAccess.setValue(remoteAccess);
        Boolean fileTransfer = GroupMemberListElementViewModelSWIGJNI
            .GroupMemberListElementViewModel_ShowFileTransfer(vm.swigCPtr, vm);
        this.showFileTransfer.setValue(fileTransfer);
        Boolean chatTo = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowChatTo(
            vm.swigCPtr, vm);
        this.showChatTo.setValue(chatTo);
        Boolean wakeOnLan = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowWakeOnLan(
            vm.swigCPtr, vm);
        this.showWakeOnLan.setValue(wakeOnLan);
        Boolean alarmsOverview = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShouldShowAlarmsOverview(
            vm.swigCPtr, vm);
        this.showAlarmsOverview.setValue(alarmsOverview);
    }
}
