package app.core;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;

import kotlin.jvm.internal.Reflection;

/**
 * The app's session-UI binding: the application services the partner-list member view models and
 * the remote-screen view models (RemoteScreenViewModelFactory) are built from. The application
 * makes one when it starts and keeps it in SessionServices.sessionUiProvider. The fields are read
 * and cast by their users, as the binding hands them on unchanged.
 */
public final class ConnectBinding {
    public final Object application;
    public final Object preferences;
    public final Object eventHub;
    public final Object alertsController;
    public final Object computerConnector;
    public final Object constraints;
    public final Object components;
    public final Object sentryComponent;
    public final Object coordinator;
    public final Object clipboard;

    public ConnectBinding(Object application, Object preferences, Object eventHub, Object alertsController, Object computerConnector,
            Object constraints, Object components, Object sentryComponent, Object coordinator, Object clipboard) {
        this.application = application;
        this.preferences = preferences;
        this.eventHub = eventHub;
        this.alertsController = alertsController;
        this.computerConnector = computerConnector;
        this.constraints = constraints;
        this.components = components;
        this.sentryComponent = sentryComponent;
        this.coordinator = coordinator;
        this.clipboard = clipboard;
    }

    /**
     * The view model of one partner-list member, kept in the owner's store per member ID: a
     * computer gets a BuddyListConnector, any other member a GroupMemberListController. Null when
     * the partner list has no entry for the ID.
     */
    public final GroupMemberViewModelBase getMemberViewModel(ViewModelStoreOwner owner, GroupMemberId memberId) {
        GroupMemberListElementViewModel element = PartnerListLookup.getGroupMemberListElementViewModel(memberId);
        if (element == null) {
            return null;
        }
        RemoteConnector connector = new RemoteConnector((HistoryCallbacks) this.coordinator, (ComputerConnector) this.computerConnector,
                (Application) this.application);
        PartnerType type = PartnerType.fromValue(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetType(element.swigCPtr, element));
        byte kind = type == PartnerType.Computer ? (byte) 1 : (byte) 0;
        ViewModelProvider provider = ViewModelProvider.create(owner.getViewModelStore(), new GroupMemberViewModelBaseFactory(element, connector, kind),
                CreationExtrasHelper.defaultExtras(owner));
        long id = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetID(element.swigCPtr, element);
        return (GroupMemberViewModelBase) provider.get(String.valueOf(id), Reflection.getOrCreateKotlinClass(GroupMemberViewModelBase.class));
    }
}
