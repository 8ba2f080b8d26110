/*
 * Bundles the callbacks a DeviceAlarmDetailsFragment hands to chat, dialog and fragment-switching
 * code, with the byte kind choosing between two variants. In both variants
 * onAuthenticationNoIncoming requires the fragment's connection feedback factory to be set, then
 * posts a long toast of a fixed status string through the main executor, logging an error when no
 * application context exists. onConnectRequested fetches the machine list for the alert's group
 * member and shows a machine dialog whose callback wraps that factory. The navigation callbacks
 * route the fragments and dialogs they receive or create back through the owner fragment.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModel;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ConnectionFeedbackCallbacks implements ChatCallbacks, ResultCallback8, FragmentHost {
    /**
     * Only 1 is told apart; every other value takes the default branch of each switch.
     */
    public final byte kind;
    /**
     * The fragment whose factory, view model, toolbar and activity all callbacks work through.
     */
    public final DeviceAlarmDetailsFragment owner;

    public ConnectionFeedbackCallbacks(DeviceAlarmDetailsFragment deviceAlarmDetailsFragment, byte kind) {
        this.kind = kind;
        this.owner = deviceAlarmDetailsFragment;
    }

    @Override
    public void onAuthenticationNoIncoming() {
        int defaultFlag;
        DeviceAlarmDetailsFragment deviceAlarmDetailsFragment;
        Context context;
        String message;
        switch (this.kind) {
            case 1:
                DeviceAlarmDetailsFragment fragment = this.owner;
                defaultFlag = DeviceAlarmDetailsFragment.DEFAULT_FLAG;
                // A missing factory aborts through throwUninitialized before any toast is
                // prepared.
                if (fragment.getFactory() == null) {
                    ObjectUtils.throwUninitialized("startConnectionFeedbackUiFactory");
                    throw null;
                }
                Context appContext = AppHelper.appContext;
                // A missing application context only logs an error; no toast is shown.
                if (appContext != null) {
                    message = appContext.getString(R.string.tv_IDS_STATUS_AUTHENTICATION_NOINCOMING);
                    message.getClass();
                    String shown = message;
                    // The toast is posted to the MAIN executor rather than shown inline, so the
                    // thread calling this method does not matter.
                    TaskExecutor.MAIN.execute(() -> Toast.makeText(appContext, shown, Toast.LENGTH_LONG).show());
                    return;
                }
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
                return;
            default:
                // Follows the same steps as kind 1, with its own copies of the locals captured by
                // the lambda.
                deviceAlarmDetailsFragment = this.owner;
                defaultFlag = DeviceAlarmDetailsFragment.DEFAULT_FLAG;
                if (deviceAlarmDetailsFragment.getFactory() == null) {
                    ObjectUtils.throwUninitialized("startConnectionFeedbackUiFactory");
                    throw null;
                }
                context = AppHelper.appContext;
                if (context != null) {
                    message = context.getString(R.string.tv_IDS_STATUS_AUTHENTICATION_NOINCOMING);
                    message.getClass();
                    String shownMessage = message;
                    Context toastContext = context;
                    TaskExecutor.MAIN.execute(() -> Toast.makeText(toastContext, shownMessage, Toast.LENGTH_LONG).show());
                    return;
                }
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
                return;
        }
    }

    @Override
    public void onConnectRequested() {
        switch (this.kind) {
            case 1:
                AlertListViewModel alertListViewModel = this.owner.getViewModel();
                // Nothing happens until the owner has a view model to supply the group member id.
                if (alertListViewModel != null) {
                    DeviceAlarmDetailsFragment deviceAlarmDetailsFragment = this.owner;
                    ConnectionFeedbackUiFactory startConnectionFeedbackUiFactory = deviceAlarmDetailsFragment.getFactory();
                    if (startConnectionFeedbackUiFactory == null) {
                        ObjectUtils.throwUninitialized("startConnectionFeedbackUiFactory");
                        throw null;
                    }
                    long memberId = alertListViewModel.groupMemberId;
                    // The tag byte 1 here, against 2 in the default branch, is the only difference
                    // between the two variants of this method.
                    TaggedValue callback = new TaggedValue(startConnectionFeedbackUiFactory, (byte) 1);
                    // The member id is wrapped as a contact id to look up its machine list;
                    // getClass below rejects a null list before the dialog is built.
                    MachineListViewModel model = PartnerListLookup.getMachineList(new PListContactID(memberId), true, false);
                    model.getClass();
                    TvDialogFragment createMachineDialog = MachineDialogs.createMachineDialog(model, callback);
                    // requireActivity throws if the owner is not attached to an activity at this
                    // point.
                    TvDialogFragment.showOnActivity(createMachineDialog, deviceAlarmDetailsFragment.requireActivity());
                    return;
                }
                return;
            default:
                AlertListViewModel alertListViewModel2 = this.owner.getViewModel();
                if (alertListViewModel2 != null) {
                    DeviceAlarmDetailsFragment deviceAlarmDetailsFragment2 = this.owner;
                    ConnectionFeedbackUiFactory startConnectionFeedbackUiFactory2 = deviceAlarmDetailsFragment2.getFactory();
                    if (startConnectionFeedbackUiFactory2 == null) {
                        ObjectUtils.throwUninitialized("startConnectionFeedbackUiFactory");
                        throw null;
                    }
                    long otherMemberId = alertListViewModel2.groupMemberId;
                    TaggedValue otherCallback = new TaggedValue(startConnectionFeedbackUiFactory2, (byte) 2);
                    MachineListViewModel otherModel = PartnerListLookup.getMachineList(new PListContactID(otherMemberId), true, false);
                    otherModel.getClass();
                    TvDialogFragment createMachineDialog2 = MachineDialogs.createMachineDialog(otherModel, otherCallback);
                    TvDialogFragment.showOnActivity(createMachineDialog2, deviceAlarmDetailsFragment2.requireActivity());
                    return;
                }
                return;
        }
    }

    @Override
    public void onConversationSelected(ChatConversationID chatConversationID) {
        // A null conversation id is ignored.
        if (chatConversationID != null) {
            // An unset shared view factory aborts before the chat fragment is created.
            if (UiHelpers.sharedHolder == null) {
                ObjectUtils.throwUninitialized("viewFactory");
                throw null;
            }
            ChatConversationFragment createChatFragment = ChatFragments.createChatFragment(chatConversationID);
            // The new chat fragment goes to the owner's back-press listener rather than being
            // shown directly here.
            this.owner.getOnBackPressedListener().onFragmentSelected(createChatFragment);
            return;
        }
    }

    @Override
    public void onDialogResult(TvDialogFragment tvDialogFragment) {
        // Dialogs handed back are shown on the owner's activity, so the owner must be attached.
        TvDialogFragment.showOnActivity(tvDialogFragment, this.owner.requireActivity());
    }

    @Override
    public void onFragmentSelected(Fragment fragmentRequest) {
        // Without a toolbar controller the fragment request is dropped silently.
        ToolbarController fragmentSwitcher = this.owner.toolbarController;
        if (fragmentSwitcher != null) {
            fragmentSwitcher.showFragment(fragmentRequest, true);
        }
    }

    @Override
    public void onNoPreviousConnections() {
        // The dialog is built fresh on each call and passed to the listener as a dialog result.
        this.owner.getOnBackPressedListener().onDialogResult(noPreviousConnectionsDialog());
    }

    /** The "no previous connections" dialog of a chat request, its negative button submitted. */
    public static TvDialogFragment noPreviousConnectionsDialog() {
        DialogId dialogId = DialogIdFactory.create();
        TvDialogFragment dialog = new TvDialogFragment();
        // The same id is put into the fragment arguments and into the dialogId field.
        FragmentArguments.putArgument(1, "dialogId", dialogId, dialog);
        dialog.dialogId = dialogId;
        dialog.messageId = R.string.tv_IDS_CHAT_NO_PREVIOUS_CONNECTIONS;
        // Only a positive button label is set; the message and label are string resource ids.
        dialog.positiveButtonId = R.string.tv_ok;
        DialogButtonRegistry dispatcher = DialogButtonRegistry.shared;
        // When no shared registry exists, the dialog is returned without the submitNegative step.
        if (dispatcher != null) {
            dispatcher.submitNegative(dialog);
        }
        return dialog;
    }
}
