/*
 * Routes a view click to one of twenty-one actions chosen by the byte selector m, each acting on
 * the object held in n. The actions include partner delete confirmations, service case and partner
 * connects, fade toggles, chat room creation, resend or delete dialogs for failed outgoing
 * messages, a QR code assignment launch, marker text confirmation and a trusted device sign-in
 * decline. Both constructors only store the selector and the target. onClick casts n to the type
 * its branch expects, so a selector paired with the wrong object fails with ClassCastException at
 * click time.
 */
package io.sentry.android.core;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.DeleteOptions;
import com.ixnevan.chatviewmodel.swig.IConversationListUIModel;
import com.ixnevan.chatviewmodel.swig.ILocalMessageUIModelBase;
import com.ixnevan.chatviewmodel.swig.IOwnFileMessageUIModel;
import com.ixnevan.chatviewmodel.swig.IOwnTextMessageUIModel;
import com.ixnevan.chatviewmodel.swig.ResendOptions;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.QRCodeAssignmentActivity;
import com.ixnevan.remotecontrolviewlib.fragment.session.ExpandableTopTextBox;
import com.ixnevan.remotecontrolviewlib.fragment.session.PilotMarkerTextInputFieldView;
import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity;
import com.ixnevan.remotecontrolviewlib.view.session.InstructionsOverlayView;
import com.ixnevan.remotecontrolviewlib.view.session.RcSessionBottomToolbarView;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import app.core.ChatMessageViewHolder;
import app.core.MessageActionClickListener;
import app.core.ActivityLaunchCallback;
import app.core.DrawableEntry;
import app.core.BuddyComputerEditDetailsFragment;
import app.core.DialogId;
import app.core.DeferredOperation;
import app.core.BuddyContactEditDetailsFragment;
import app.core.ConnectionArgs;
import app.Logger;
import app.core.RecentDeviceResolver;
import app.core.ChatEmptyRoomLogic;
import app.core.BuilderUtils;
import app.core.NotificationCanceller;
import app.core.BuddyInstantSupportFragment;
import app.core.TvDialogFragment;
import app.core.ManagerDevicesFragment;
import app.core.StatisticsReporter;
import app.VisibilityAction;
import app.core.DialogIdFactory;
import app.core.ObjectUtils;
import app.StatisticsEvent;
import app.core.TrustedDeviceFragment;
import app.core.PartnerDetailsFragment;
import app.core.ChatConversationListFragment;
import app.core.FadeConfig;
import app.core.TrustedDeviceRequestAdapter;
import app.PartnerActionCallback;
import app.core.ChatConversationAddParticipantFragment;
import app.core.ServiceController;
import app.ServiceCaseConnector;
import app.core.FileResendDeleteListener;
import app.core.DialogButton;
import app.core.ListItemModel;
import app.core.LocationPoint;
import app.core.ToolbarButtonsController;

/**
 * One instance serves one click site, and the selector never changes after construction, so every
 * click runs the same branch.
 */
public final class p2 implements View.OnClickListener {
    // Selects which click action runs in onClick.
    public final byte m;
    // The object the selected click action works on.
    public final Object n;

    /**
     * Keeps the message model as the target and b as the selector.
     */
    public p2(ChatMessageViewHolder chatMessageViewHolder, ILocalMessageUIModelBase iLocalMessageUIModelBase, byte b) {
        this.m = b;
        this.n = iLocalMessageUIModelBase;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.m;
        // Fetched once up front for the branches that log a warning instead of acting.
        Logger logger = Logger.INSTANCE;
        Object obj = this.n;
        // Selectors 0 to 19 have their own branch, and any other value, including negative bytes,
        // falls through to the trusted device decline.
        switch (b) {
            case 0:
                ((r2) obj).cancel();
                return;
            case 1:
                // Builds a yes/no confirmation for deleting a computer partner, with both button
                // listeners registered on the fragment before showDialog so they are in place when
                // the dialog appears.
                BuddyComputerEditDetailsFragment buddyComputerEditDetailsFragment = (BuddyComputerEditDetailsFragment) obj;
                DialogId dialogId = DialogIdFactory.create();
                TvDialogFragment tvDialogFragment = new TvDialogFragment();
                // The same id is put into the fragment arguments and also set on the dialogId
                // field, so both carry one value.
                BuilderUtils.putArgument(1, "dialogId", dialogId, tvDialogFragment);
                tvDialogFragment.dialogId = dialogId;
                tvDialogFragment.messageResId = R.string.tv_partner_dialog_deleteBuddyBody_machine;
                tvDialogFragment.titleResId = R.string.tv_partner_dialog_deleteBuddyHeader_machine;
                tvDialogFragment.positiveButtonResId = R.string.tv_yes;
                tvDialogFragment.negativeButtonResId = R.string.tv_no;
                DialogButton positiveButton = DialogButton.Positive;
                buddyComputerEditDetailsFragment.registerDialogListener("delete_partner_positive", new LocationPoint(tvDialogFragment, positiveButton));
                DialogButton negativeButton = DialogButton.Negative;
                buddyComputerEditDetailsFragment.registerDialogListener("delete_partner_negative", new LocationPoint(tvDialogFragment, negativeButton));
                tvDialogFragment.showDialog();
                return;
            case 2:
                // Same flow as the computer branch, differing only in the title and body strings;
                // the listener keys are identical, so the fragment receives both kinds of delete
                // under the same names.
                BuddyContactEditDetailsFragment buddyContactEditDetailsFragment = (BuddyContactEditDetailsFragment) obj;
                DialogId contactDialogId = DialogIdFactory.create();
                TvDialogFragment contactDialogFragment = new TvDialogFragment();
                BuilderUtils.putArgument(1, "dialogId", contactDialogId, contactDialogFragment);
                contactDialogFragment.dialogId = contactDialogId;
                contactDialogFragment.messageResId = R.string.tv_partner_dialog_deleteBuddyBody;
                contactDialogFragment.titleResId = R.string.tv_partner_dialog_deleteBuddyHeader;
                contactDialogFragment.positiveButtonResId = R.string.tv_yes;
                contactDialogFragment.negativeButtonResId = R.string.tv_no;
                DialogButton contactPositiveButton = DialogButton.Positive;
                buddyContactEditDetailsFragment.registerDialogListener("delete_partner_positive", new LocationPoint(contactDialogFragment, contactPositiveButton));
                DialogButton contactNegativeButton = DialogButton.Negative;
                buddyContactEditDetailsFragment.registerDialogListener("delete_partner_negative", new LocationPoint(contactDialogFragment, contactNegativeButton));
                contactDialogFragment.showDialog();
                return;
            case 3:
                // Connects to the service case shown by the fragment; without a view model it only
                // logs a warning and nothing connects.
                BuddyInstantSupportFragment buddyInstantSupportFragment = (BuddyInstantSupportFragment) obj;
                ServiceCaseDetailsViewModel serviceCaseDetailsViewModel = buddyInstantSupportFragment.viewModel;
                if (serviceCaseDetailsViewModel != null) {
                    int serviceCaseId = ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetID(serviceCaseDetailsViewModel.nativePtr, serviceCaseDetailsViewModel);
                    Object[] formatArgs = {Integer.valueOf(serviceCaseId)};
                    // Pads the id to at least eight digits, e.g. 42 becomes 00000042, while ids
                    // longer than eight digits keep their full length.
                    StringBuilder sb = new StringBuilder(String.format(Locale.US, "%08d", Arrays.copyOf(formatArgs, 1)));
                    // length is read before any insert, and the dash at length - 3 goes in first,
                    // so the earlier index length - 6 still points to the same place: 00000042
                    // becomes 00000-042, then 00-000-042, then s00-000-042.
                    int length = sb.length();
                    // Turns the zero-padded id into the form sXX-XXX-XXX.
                    String serviceCaseNumber = sb.insert(length - 3, '-').insert(length - 6, '-').insert(0, 's').toString();
                    // The view model field is reread for each value, and each read is null-checked
                    // on its own.
                    ServiceCaseDetailsViewModel passwordViewModel = buddyInstantSupportFragment.viewModel;
                    String password;
                    if (passwordViewModel != null) {
                        password = ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetPassword(passwordViewModel.nativePtr, passwordViewModel);
                    } else {
                        password = null;
                    }
                    // A missing password is sent as an empty string, while a missing name or
                    // customer id is passed on as null.
                    if (password == null) {
                        password = "";
                    }
                    ServiceCaseDetailsViewModel nameViewModel = buddyInstantSupportFragment.viewModel;
                    String name = nameViewModel != null ? ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetName(nameViewModel.nativePtr, nameViewModel) : null;
                    ServiceCaseDetailsViewModel customerViewModel = buddyInstantSupportFragment.viewModel;
                    DyngateID dyngateID;
                    if (customerViewModel != null) {
                        dyngateID = new DyngateID(ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetCustomerDyngateID(customerViewModel.nativePtr, customerViewModel), true);
                    } else {
                        dyngateID = null;
                    }
                    ServiceCaseConnector.connect(serviceCaseNumber, password, name, dyngateID);
                    return;
                }
                logger.warning("BuddyISDetailsFragment", "OnConnectAction: No VM!");
                return;
            case 4:
                PartnerDetailsFragment partnerDetailsFragment = (PartnerDetailsFragment) obj;
                // Without a service controller the click does nothing and logs nothing.
                ServiceController serviceController = partnerDetailsFragment.serviceController;
                if (serviceController != null) {
                    long partnerId = partnerDetailsFragment.partnerId;
                    ConnectionArgs connectionArgs = partnerDetailsFragment.connectionArgs;
                    // Runs the partner action for the stored partner id, handing the connection
                    // arguments to a callback built with selector 0.
                    serviceController.partnerModel.execute(partnerId, false, new PartnerActionCallback((byte) 0, partnerId, connectionArgs));
                    return;
                }
                return;
            case 5:
                ViewGroup hintContainer = ((ChatConversationAddParticipantFragment) obj).hintContainer;
                if (hintContainer != null) {
                    // 0 is View.VISIBLE: a visible hint fades to transparent over 300 ms with its
                    // action run after the fade ends, otherwise the action runs before the 300 ms
                    // fade in starts.
                    if (hintContainer.getVisibility() == 0) {
                        hintContainer.animate().alpha(0.0f).setDuration(300L).withEndAction(new VisibilityAction(hintContainer, (byte) 0)).start();
                        return;
                    } else {
                        hintContainer.animate().alpha(1.0f).setDuration(300L).withStartAction(new VisibilityAction(hintContainer, (byte) 1)).start();
                        return;
                    }
                }
                return;
            case 6:
                // Same fade toggle as the hint container but with actions 2 and 3; a null
                // container leaves the click without effect.
                ChatEmptyRoomLogic chatEmptyRoomLogic = (ChatEmptyRoomLogic) obj;
                ViewGroup emptyRoomContainer = chatEmptyRoomLogic.container;
                if (emptyRoomContainer != null && emptyRoomContainer.getVisibility() == 0) {
                    emptyRoomContainer.animate().alpha(0.0f).setDuration(300L).withEndAction(new VisibilityAction(emptyRoomContainer, (byte) 2)).start();
                    return;
                } else if (emptyRoomContainer != null) {
                    ViewPropertyAnimator animate = emptyRoomContainer.animate();
                    ViewPropertyAnimator alpha;
                    ViewPropertyAnimator duration;
                    ViewPropertyAnimator withStartAction;
                    // Each animator builder step is null-checked, and if any returns null the fade
                    // in is skipped without error.
                    if (animate != null && (alpha = animate.alpha(1.0f)) != null && (duration = alpha.setDuration(300L)) != null && (withStartAction = duration.withStartAction(new VisibilityAction(emptyRoomContainer, (byte) 3))) != null) {
                        withStartAction.start();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 7:
                ChatConversationListFragment chatConversationListFragment = (ChatConversationListFragment) obj;
                IConversationListUIModel iConversationListUIModel = chatConversationListFragment.conversationListModel;
                ChatConversationID newRoomId;
                // A room opens only when the list model exists and returns a non-null conversation
                // id; otherwise the click is ignored.
                if (iConversationListUIModel != null && (newRoomId = iConversationListUIModel.RequestNewRoom()) != null) {
                    chatConversationListFragment.openConversation(newRoomId);
                    return;
                }
                return;
            case 8:
                IOwnTextMessageUIModel iOwnTextMessageUIModel = (IOwnTextMessageUIModel) obj;
                Context context = view.getContext();
                // Resend is offered as the positive button and delete as the negative one, each
                // added only when its option is possible, with listener selector 0 for resend and
                // 1 for delete.
                boolean canResend = iOwnTextMessageUIModel.GetResendOptions() == ResendOptions.ResendPossible;
                boolean canDelete = iOwnTextMessageUIModel.GetDeleteOptions() == DeleteOptions.DeletePossible;
                // With neither option available no dialog is built, only a warning is logged.
                if (canResend || canDelete) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // Together with setCanceledOnTouchOutside below, the back key and a tap
                    // outside both dismiss the dialog without running either listener.
                    builder.setCancelable(true);
                    builder.setMessage(R.string.tv_chat_message_error_indicator_title);
                    if (canResend) {
                        builder.setPositiveButton(R.string.tv_chat_message_error_indicator_resend, new MessageActionClickListener(iOwnTextMessageUIModel, (byte) 0));
                    }
                    if (canDelete) {
                        builder.setNegativeButton(R.string.tv_chat_message_error_indicator_delete, new MessageActionClickListener(iOwnTextMessageUIModel, (byte) 1));
                    }
                    Dialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    return;
                }
                logger.warning("ChatConversationMessageOutgoingViewHolder", "No options...");
                return;
            case 9:
                // Mirrors the text message branch for file messages, using
                // FileResendDeleteListener with the same selectors, title and button strings.
                IOwnFileMessageUIModel iOwnFileMessageUIModel = (IOwnFileMessageUIModel) obj;
                Context fileContext = view.getContext();
                boolean canResendFile = iOwnFileMessageUIModel.GetResendOptions() == ResendOptions.ResendPossible;
                boolean canDeleteFile = iOwnFileMessageUIModel.GetDeleteOptions() == DeleteOptions.DeletePossible;
                if (canResendFile || canDeleteFile) {
                    AlertDialog.Builder fileBuilder = new AlertDialog.Builder(fileContext);
                    fileBuilder.setCancelable(true);
                    fileBuilder.setMessage(R.string.tv_chat_message_error_indicator_title);
                    if (canResendFile) {
                        fileBuilder.setPositiveButton(R.string.tv_chat_message_error_indicator_resend, new FileResendDeleteListener(iOwnFileMessageUIModel, (byte) 0));
                    }
                    if (canDeleteFile) {
                        fileBuilder.setNegativeButton(R.string.tv_chat_message_error_indicator_delete, new FileResendDeleteListener(iOwnFileMessageUIModel, (byte) 1));
                    }
                    Dialog fileDialog = fileBuilder.create();
                    fileDialog.setCanceledOnTouchOutside(true);
                    fileDialog.show();
                    return;
                }
                logger.warning("ChatOutgoingFileEntryHolder", "No options...");
                return;
            case 10:
                ExpandableTopTextBox.toggle((ExpandableTopTextBox) obj);
                return;
            case 11:
                ((InAppPurchaseActivity) obj).getBackNavigator().navigateBack();
                return;
            case 12:
                // The overlay's context must be an M2MClientActivity, since any other context
                // makes the cast throw ClassCastException.
                Context overlayContext = ((InstructionsOverlayView) obj).getContext();
                ((M2MClientActivity) overlayContext).dismissInstructions(true);
                return;
            case 13:
                ManagerDevicesFragment managerDevicesFragment = (ManagerDevicesFragment) obj;
                // The statistic is reported before the launcher check, so it is counted even when
                // the branch then throws.
                StatisticsReporter.report(StatisticsEvent.OnScanQRCodeClicked);
                Context fragmentContext = managerDevicesFragment.getRequiredContext();
                Intent intent = new Intent(fragmentContext, QRCodeAssignmentActivity.class);
                // makeCustomAnimation with 0 and 0 asks for no enter or exit animation.
                ActivityLaunchCallback activityLaunchCallback = new ActivityLaunchCallback(ActivityOptions.makeCustomAnimation(managerDevicesFragment.getRequiredContext(), 0, 0), (byte) 9);
                DeferredOperation deferredOperation = managerDevicesFragment.qrCodeAssignmentActivityLauncher;
                // The launcher must be assigned before this click; if it is null the helper is
                // called and the branch ends in a throw either way.
                if (deferredOperation != null) {
                    deferredOperation.launch(intent, activityLaunchCallback);
                    return;
                } else {
                    ObjectUtils.throwUninitializedProperty("qrCodeAssignmentActivityLauncher");
                    throw null;
                }
            case 14:
                PilotMarkerTextInputFieldView pilotMarkerTextInputFieldView = (PilotMarkerTextInputFieldView) obj;
                // The confirmed text goes to the callback first and focus is cleared afterwards,
                // and focus is still cleared when no callback is set.
                Function1 function1 = pilotMarkerTextInputFieldView.onMarkerTextConfirmed;
                RecentDeviceResolver recentDeviceResolver = pilotMarkerTextInputFieldView.viewBinding;
                if (function1 != null) {
                    Editable editable = null;
                    // The EditText is taken from the binding's state field.
                    function1.invoke(String.valueOf(recentDeviceResolver != null ? ((EditText) recentDeviceResolver.state).getText() : editable));
                }
                if (recentDeviceResolver != null) {
                    ((EditText) recentDeviceResolver.state).clearFocus();
                    return;
                }
                return;
            case 15:
                RcSessionBottomToolbarView rcSessionBottomToolbarView = (RcSessionBottomToolbarView) obj;
                rcSessionBottomToolbarView.showToolbar();
                return;
            // This branch and the ListItemModel and DrawableEntry branches each just run the
            // stored action of their target.
            case 16:
                ((FadeConfig) obj).action.perform();
                return;
            case 17:
                ((ListItemModel) obj).onClick.perform();
                return;
            case 18:
                // Inverts the Boolean in toggleState, e.g. true becomes false; the value must
                // already be set, since a null value fails when unboxed.
                MutableLiveData liveData = ((ToolbarButtonsController) obj).toggleState;
                Object value = liveData.getValue();
                Boolean bool = (Boolean) value;
                liveData.setValue(Boolean.valueOf(!bool.booleanValue()));
                return;
            case 19:
                ((DrawableEntry) obj).onClick.perform();
                return;
            default:
                // Declines a trusted device sign-in by cancelling the fragment's notification,
                // telling the native view model, then closing the dialog.
                TrustedDeviceFragment trustedDeviceFragment = (TrustedDeviceFragment) obj;
                int notificationId = trustedDeviceFragment.notificationId;
                Context trustedDeviceContext = trustedDeviceFragment.getRequiredContext();
                // The notification is cancelled before the view model check, so it is removed even
                // when a missing view model makes the branch throw.
                new NotificationCanceller(trustedDeviceContext).cancel(notificationId, "TeamViewerRcTrustedDeviceNotification");
                TrustedDeviceRequestAdapter trustedDeviceRequestAdapter = trustedDeviceFragment.viewModel;
                if (trustedDeviceRequestAdapter != null) {
                    ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative = trustedDeviceRequestAdapter.nativeViewModel;
                    ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_OnSignInDeclined(iTrustedDeviceRequestViewModelNative.nativePointer, iTrustedDeviceRequestViewModelNative);
                    // The dialog closes only after the native decline call returns.
                    trustedDeviceFragment.closeDialog();
                    return;
                }
                ObjectUtils.throwUninitializedProperty("viewModel");
                throw null;
        }
    }

    /**
     * Stores target and selector as given, with no check that obj matches the type the branch for
     * b casts to.
     */
    public p2(Object obj, byte b) {
        this.m = b;
        this.n = obj;
    }
}
