package app.core;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;

import kotlin.jvm.internal.Reflection;

/**
 * Builds a partner-list member's view model over its native list element: kind 0 a
 * GroupMemberListController (a contact: opens the details screen), kind 1 a BuddyListConnector (a
 * computer: connects directly). modelClass is ignored. The group-member roles (kinds 0 and 1) of
 * the R8-merged ViewModelFactory5, written beside it with the same bodies (that class keeps its
 * kinds, and its managed-device kind).
 */
public final class GroupMemberViewModelBaseFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final byte kind;
    public final GroupMemberListElementViewModel target;
    public final RemoteConnector connector;

    public GroupMemberViewModelBaseFactory(GroupMemberListElementViewModel target, RemoteConnector connector, byte kind) {
        this.kind = kind;
        this.target = target;
        this.connector = connector;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class modelClass) {
        if (this.kind == 0) {
            return new GroupMemberListController(this.target, this.connector);
        }
        return new BuddyListConnector(this.target, this.connector);
    }

    /**
     * The view model of one partner-list member, built over the application's session-UI binding
     * and kept in the owner's store per member ID: a computer gets a BuddyListConnector, any other
     * member a GroupMemberListController. Null when the partner list has no entry for the ID.
     */
    public static GroupMemberViewModelBase getMemberViewModel(ConnectBinding binding, ViewModelStoreOwner owner, GroupMemberId memberId) {
        GroupMemberListElementViewModel element = PartnerListLookup.getGroupMemberListElementViewModel(memberId);
        if (element == null) {
            return null;
        }
        RemoteConnector connector = new RemoteConnector((HistoryCallbacks) binding.coordinator, (ComputerConnector) binding.computerConnector,
                (Application) binding.application);
        PartnerType type = PartnerType.fromValue(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetType(element.swigCPtr, element));
        byte kind = type == PartnerType.Computer ? (byte) 1 : (byte) 0;
        ViewModelProvider provider = ViewModelProvider.create(owner.getViewModelStore(), new GroupMemberViewModelBaseFactory(element, connector, kind),
                CreationExtrasHelper.defaultExtras(owner));
        long id = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetID(element.swigCPtr, element);
        // The key names the class too: the owner's store keeps the member's details handlers under the
        // bare ID (ViewModelFactoryHolder), and a model put under the same key would clear the other.
        return (GroupMemberViewModelBase) provider.get("GroupMemberViewModelBase:" + id, Reflection.getOrCreateKotlinClass(GroupMemberViewModelBase.class));
    }
}
