/*
 * Handles a dialog event by branching on kind to an action of the component passed as target. The
 * actions are: requesting an account trial, removing a computer or contact, creating a group,
 * activating a remote access endpoint for a group member or a managed device, renaming a local
 * file, leaving a viewer session, waking a thread that waits on a condition, or applying a chosen
 * resolution or quality. Each branch casts target without checking, so kind and target must be
 * created as a matching pair or a ClassCastException follows.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.remotecontrollib.swig.AccountTrialViewModel;
import com.ixnevan.remotecontrollib.swig.AccountTrialViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.RemoteAccessEndpointActivationSignalCallback;
import com.ixnevan.remotecontrolviewlib.preferences.TVChangeResolutionPreference;
import com.ixnevan.remotecontrolviewlib.preferences.TVSessionQualityPreference;
import com.ixnevan.swigcallbacklib.VoidResultCallback;
import com.ixnevan.teamviewer.market.mobile.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

// Runs the dialog action selected by kind against the given target.
public final class ViewModelActionRunner implements DialogListener {
    /**
     * Chooses the branch in onDialogEvent. Values 0 to 10 are distinct actions, and any other
     * value is handled as a session quality choice.
     */
    public final byte kind;
    /**
     * Owner of the dialog, typed as Object. Its real class is fixed by kind.
     */
    public final Object target;

    public ViewModelActionRunner(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onDialogEvent(TvDialogFragment event) {
        switch (this.kind) {
            case 0:
                ComputerAlertsController computerAlertsController = (ComputerAlertsController) this.target;
                event.dismissDialog();
                // A new native AccountTrialViewModel is allocated on each event. Its Java wrapper
                // is built by hand and flagged as owning that native object before the trial
                // request is sent.
                long accountTrialPtr = AccountTrialViewModelSWIGJNI.new_AccountTrialViewModel();
                AccountTrialViewModel accountTrialViewModel = new AccountTrialViewModel();
                accountTrialViewModel.ownsNativeMemory = true;
                accountTrialViewModel.nativePtr = accountTrialPtr;
                // The controller's secondary field supplies the result callback, and the cast
                // fails if it holds any other type.
                TrialActivationCallback trialActivationCallback = (TrialActivationCallback) computerAlertsController.secondary;
                AccountTrialViewModelSWIGJNI.AccountTrialViewModel_AccountTrialRequest(accountTrialPtr, accountTrialViewModel, VoidResultCallback.getCPtr(trialActivationCallback), trialActivationCallback);
                return;
            case 1:
                BuddyComputerEditDetailsFragment buddyComputerEditDetailsFragment = (BuddyComputerEditDetailsFragment) this.target;
                int i = BuddyComputerEditDetailsFragment.DEFAULT_INT;
                event.dismissDialog();
                // Without a view model the dialog is simply closed and nothing is removed.
                DetailsHolder viewModel = buddyComputerEditDetailsFragment.viewModel;
                if (viewModel != null) {
                    Context context = buddyComputerEditDetailsFragment.requireContext();
                    // buddyId identifies the computer and is wrapped in a PListComputerID for the
                    // native call.
                    long buddyId = buddyComputerEditDetailsFragment.buddyId;
                    ComputerDetailsAction callback = new ComputerDetailsAction(buddyComputerEditDetailsFragment, (byte) 2);
                    TextState detailsHolder = (TextState) viewModel;
                    ComputerDetailsViewModel computerDetailsViewModel = detailsHolder.viewModel;
                    // Removal is attempted only for computers the current user may edit. The
                    // LoginErrorCallback carries a tag and a message used when removal fails.
                    if (ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_IsEditableByMe(computerDetailsViewModel.nativePtr, computerDetailsViewModel)) {
                        PListComputerID pListComputerID = new PListComputerID(buddyId);
                        LoginErrorCallback errorResultCallback = new LoginErrorCallback(context, "BuddyComputerEditDetailsViewModelWrapper", "remove computer failed");
                        LoginErrorCallback failedCallback = errorResultCallback;
                        // The native call receives both the callback's C pointer and the Java
                        // callback object.
                        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RemoveComputer(computerDetailsViewModel.nativePtr, computerDetailsViewModel, pListComputerID.nativePtr, pListComputerID, ErrorCodeResultCallback.getCPtr(failedCallback), failedCallback);
                        return;
                    }
                    // When the computer is not editable, the fragment's kind 2
                    // ComputerDetailsAction runs instead of any removal.
                    Function0 fn = (Function0) new WeakReference(callback).get();
                    if (fn != null) {
                        fn.invoke();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                BuddyContactEditDetailsFragment buddyContactEditDetailsFragment = (BuddyContactEditDetailsFragment) this.target;
                int i2 = BuddyContactEditDetailsFragment.NO_FLAGS;
                event.dismissDialog();
                ContactDetailsContract viewModel2 = buddyContactEditDetailsFragment.viewModel;
                if (viewModel2 != null) {
                    Context context2 = buddyContactEditDetailsFragment.requireContext();
                    long buddyId2 = buddyContactEditDetailsFragment.buddyId;
                    ContactDetailsAction callback2 = new ContactDetailsAction(buddyContactEditDetailsFragment, (byte) 2);
                    ContactDetailsCoordinator detailsHolder2 = (ContactDetailsCoordinator) viewModel2;
                    ContactDetailsViewModel contactDetailsViewModel = detailsHolder2.contactDetailsViewModel;
                    // Same flow as kind 1, applied to a contact. Editable contacts are removed by
                    // their PListContactID, and others run the fragment's kind 2
                    // ContactDetailsAction.
                    if (ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_IsEditableByMe(contactDetailsViewModel.nativePtr, contactDetailsViewModel)) {
                        PListContactID pListContactID = new PListContactID(buddyId2);
                        LoginErrorCallback errorResultCallback2 = new LoginErrorCallback(context2, "BuddyContactEditDetailsViewModelWrapper", "remove contact failed");
                        LoginErrorCallback failedCallback2 = errorResultCallback2;
                        ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_RemoveContact(contactDetailsViewModel.nativePtr, contactDetailsViewModel, pListContactID.nativePtr, pListContactID, ErrorCodeResultCallback.getCPtr(failedCallback2), failedCallback2);
                        return;
                    }
                    Function0 fn2 = (Function0) new WeakReference(callback2).get();
                    if (fn2 != null) {
                        fn2.invoke();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                BuddyListGroupFragment2 buddyListGroupFragment2 = (BuddyListGroupFragment2) this.target;
                int i3 = BuddyListGroupFragment2.DEFAULT_FLAG;
                Dialog dialog = event.dialog;
                // The name field is looked up in the dialog's own view. A missing dialog and a
                // missing field both leave editText null.
                EditText editText = (EditText) (dialog != null ? dialog.findViewById(R.id.tv_new_group_name) : null);
                GroupListHolder viewModel3 = buddyListGroupFragment2.viewModel;
                if (viewModel3 != null) {
                    Context context3 = buddyListGroupFragment2.requireContext();
                    Editable nameText = null;
                    if (editText != null) {
                        nameText = editText.getText();
                    }
                    String name = String.valueOf(nameText);
                    // Creation is skipped, with no message, when either the fragment's view model
                    // or its native GroupListViewModel is absent.
                    GroupListViewModel groupListViewModel = ((GroupListViewModelWrapper) viewModel3).viewModel;
                    if (groupListViewModel != null) {
                        LoginErrorCallback errorResultCallback3 = new LoginErrorCallback(context3, "BuddyListGroupViewModel", "create group failed");
                        LoginErrorCallback failedCallback3 = errorResultCallback3;
                        GroupListViewModelSWIGJNI.GroupListViewModel_CreateGroup(groupListViewModel.swigCPtr, groupListViewModel, name, ErrorCodeResultCallback.getCPtr(failedCallback3), failedCallback3);
                    }
                }
                // Dismissal and the FAB toggle run on every path, whether or not a group was
                // requested.
                event.dismissDialog();
                buddyListGroupFragment2.toggleFab();
                return;
            case 4:
                PartnerDetailsFragment partnerDetailsFragment = (PartnerDetailsFragment) this.target;
                int i4 = PartnerDetailsFragment.DEFAULT_STATE;
                event.dismissDialog();
                ContactDetailsHandler serviceController = partnerDetailsFragment.partnerModel;
                // A missing view model is logged as an error, and nothing further is done after
                // dismissal.
                if (serviceController == null) {
                    Logger3.instance.error("BuddyPDetailsFragment", "OnDeletePartner: No VM!");
                    return;
                }
                ContactDetailsViewModel contactDetailsViewModel2 = serviceController.contactDetails;
                if (ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_IsEditableByMe(contactDetailsViewModel2.nativePtr, contactDetailsViewModel2)) {
                    // partnerModel is read again here. If it is now null, removal is skipped but
                    // the back-stack pop below still runs.
                    ContactDetailsHandler serviceController2 = partnerDetailsFragment.partnerModel;
                    if (serviceController2 != null) {
                        long buddyId3 = partnerDetailsFragment.buddyId;
                        PListContactID pListContactID2 = new PListContactID(buddyId3);
                        Context context4 = partnerDetailsFragment.requireContext();
                        LoginErrorCallback errorResultCallback4 = new LoginErrorCallback(context4, "BuddyPDetailsFragment", "remove contact failed");
                        LoginErrorCallback failedCallback4 = errorResultCallback4;
                        ContactDetailsViewModel contactDetailsViewModel3 = serviceController2.contactDetails;
                        ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_RemoveContact(contactDetailsViewModel3.nativePtr, contactDetailsViewModel3, pListContactID2.nativePtr, pListContactID2, ErrorCodeResultCallback.getCPtr(failedCallback4), failedCallback4);
                    }
                    // The details screen is left right after the removal call returns.
                    ToolbarController toolbarController = partnerDetailsFragment.toolbar;
                    if (toolbarController != null) {
                        toolbarController.popBackStackIfPossible();
                        return;
                    }
                    return;
                }
                // A contact the user cannot edit is not removed; a toast explains why instead.
                ToastUtils.showToastResource(partnerDetailsFragment.getContext(), R.string.tv_toastDeletingFailedItemNotEditable);
                return;
            case 5:
                MemberOptionsFragment memberOptionsFragment = (MemberOptionsFragment) this.target;
                int i5 = MemberOptionsFragment.DEFAULT_MEMBER_TYPE;
                event.dismissDialog();
                // With no member view model the dialog closes and no activation is requested.
                MemberOptionsHolder memberOptionsHolder = memberOptionsFragment.viewModel;
                if (memberOptionsHolder != null) {
                    ActivationCallbackHandler activationCallbackHandler = memberOptionsFragment.navigationListener;
                    GroupMemberViewModel2 groupMemberViewModel2 = (GroupMemberViewModel2) memberOptionsHolder;
                    GroupMemberViewModelBase model = groupMemberViewModel2.memberData;
                    // The handler is registered before activation is requested, so it is already
                    // attached when activation reports a change.
                    model.registerEndpointActivationCallback(activationCallbackHandler);
                    model.activateRemoteAccessEndpoint();
                    return;
                }
                return;
            case 6:
                // The target is a LocalFileTransferFragment held through its FileTransferFragment
                // type. Its renameFile and model fields drive the rename.
                FileTransferFragment fileTransferFragment = (LocalFileTransferFragment) this.target;
                int i6 = LocalFileTransferFragment.DEFAULT_VALUE;
                // A rename needs the typed text, so any other dialog type is logged and closed
                // without renaming.
                if (!(event instanceof TextInputDialogFragment)) {
                    Logger3.warn("FileTransferLocalFragment", "dialog is not a text input dialog!");
                    event.dismissDialog();
                    return;
                }
                String newName = ((TextInputDialogFragment) event).getInputText();
                // An empty name does nothing except close the dialog.
                if (newName.length() > 0) {
                    FileEntry toRename = fileTransferFragment.renameFile;
                    FileTransferViewModel2 ftViewModel = fileTransferFragment.model;
                    // A missing view model, no file chosen for renaming, or a refused tryRename
                    // all end in the same cannot-rename message.
                    if (ftViewModel == null || toRename == null || !ftViewModel.transferState.tryRename(toRename.path, newName)) {
                        Context appContext = ToastUtils.appContext;
                        if (appContext != null) {
                            String string = appContext.getString(R.string.tv_filetransfer_rename_cant);
                            // The message is handed to BuilderUtils.postAction along with the main
                            // dispatcher. Without an application context, only a warning is
                            // logged.
                            BuilderUtils.postAction(string, 1, appContext, MainDispatcher.MAIN);
                        } else {
                            Logger3.warn("TVNotificationManager", "message: could not show toast. No context available");
                        }
                    }
                    // The list is refreshed and the selection restored after any rename attempt,
                    // successful or not.
                    FileTransferViewModel2 ftViewModel2 = fileTransferFragment.model;
                    if (ftViewModel2 != null) {
                        ftViewModel2.refresh();
                    }
                    fileTransferFragment.restoreSelectedFiles();
                }
                event.dismissDialog();
                return;
            case 7:
                DeviceOptionsFragment deviceOptionsFragment = (DeviceOptionsFragment) this.target;
                int i7 = DeviceOptionsFragment.DEFAULT_INDEX;
                event.dismissDialog();
                // The member and device branches share ActivationCallbackHandler as the listener
                // type. Here it comes from the fragment's viewStateHolder.
                EmptyMarker3 emptyMarker3 = deviceOptionsFragment.viewModel;
                if (emptyMarker3 != null) {
                    ActivationCallbackHandler activationCallbackHandler2 = deviceOptionsFragment.viewStateHolder;
                    DeviceOptionsViewModel deviceOptionsViewModel = (DeviceOptionsViewModel) emptyMarker3;
                    ConfigMarker config = deviceOptionsViewModel.config;
                    // Both the registration for activation changes and the activation itself need
                    // the managed-device config. With no config, nothing happens after dismissal.
                    if (config != null) {
                        IManagedDeviceV2ViewModel managedDeviceV2ViewModel = ((BuddyManagedDeviceViewModel) config).model;
                        // Registering first means the handler is listening before
                        // ActivateRemoteAccessEndpoint can signal a change.
                        IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_registerForEndpointActivationChanges(managedDeviceV2ViewModel.swigCPtr, managedDeviceV2ViewModel, RemoteAccessEndpointActivationSignalCallback.getCPtr(activationCallbackHandler2), activationCallbackHandler2);
                    }
                    if (config != null) {
                        IManagedDeviceV2ViewModel managedDeviceV2ViewModel2 = ((BuddyManagedDeviceViewModel) config).model;
                        IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_ActivateRemoteAccessEndpoint(managedDeviceV2ViewModel2.swigCPtr, managedDeviceV2ViewModel2);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // Leaves the running viewer session if there is one. The dialog is not dismissed
                // here.
                ViewerFragment viewerFragment = ((PilotSessionContainerFragment) this.target).sessionFragment;
                if (viewerFragment != null) {
                    ((ViewerSessionFragment) viewerFragment).leaveSession();
                    return;
                }
                return;
            case 9:
                // Unlike the other kinds, this one touches no view model; it only wakes a waiter
                // on the factory's lock.
                SessionFactory sessionFactory = (SessionFactory) this.target;
                ReentrantLock reentrantLock = (ReentrantLock) sessionFactory.lock;
                // The lock must be held to signal its Condition, since ReentrantLock conditions
                // throw IllegalMonitorStateException otherwise.
                reentrantLock.lock();
                try {
                    ((Condition) sessionFactory.condition).signal();
                } finally {
                    // signal wakes at most one waiting thread, and that thread resumes only after
                    // this unlock. Doing the unlock in finally releases the lock even if signal
                    // throws.
                    reentrantLock.unlock();
                }
                event.dismissDialog();
                return;
            case 10:
                TVChangeResolutionPreference tVChangeResolutionPreference = (TVChangeResolutionPreference) this.target;
                // Only a choice list dialog carries a selected value. Any other dialog type is
                // ignored and not dismissed here.
                if (event instanceof ChoiceListDialogFragment) {
                    Object selectedValue = ((ChoiceListDialogFragment) event).selectedValue;
                    tVChangeResolutionPreference.viewModel.selectResolution(selectedValue);
                    return;
                }
                return;
            default:
                TVSessionQualityPreference tVSessionQualityPreference = (TVSessionQualityPreference) this.target;
                if (event instanceof ChoiceListDialogFragment) {
                    // Quality takes the choice as text through String.valueOf, whereas the
                    // resolution branch passes the raw selected value.
                    tVSessionQualityPreference.viewModel.selectQuality(String.valueOf(((ChoiceListDialogFragment) event).selectedValue));
                    return;
                }
                return;
        }
    }
}
