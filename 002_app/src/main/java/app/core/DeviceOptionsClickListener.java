/*
 * Handles clicks for several buttons on a MemberOptionsFragment, with clickType choosing the
 * action. Each action reads owner.viewModel at click time, casts it to GroupMemberViewModel2 and
 * passes one of the owner's callback objects into that model's memberData. When the view model is
 * null, most actions do nothing. Some branches call the native view models through SWIG JNI
 * functions, passing a native pointer together with the Java wrapper. Case 2 may first ask for
 * confirmation in a TvDialogFragment, and case 6 builds and pins a home-screen shortcut for the
 * member, limited by how many shortcuts are already pinned.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.ixnevan.remotecontrollib.swig.IDeviceOptionsViewModel;
import com.ixnevan.remotecontrollib.swig.IDeviceOptionsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

public final class DeviceOptionsClickListener implements View.OnClickListener
{
    /**
     * The owner supplies the view model, the callback objects, the ShortcutManager and memberId,
     * all read when the click happens rather than when the listener is built.
     */
    public final MemberOptionsFragment owner;
    /**
     * Values 0 to 6 have their own branch, and any other value opens the member view.
     */
    public final byte clickType;
    @Override
    public final void onClick(View view) {
        final MemberOptionsFragment owner = this.owner;
        switch (this.clickType) {
            case 0: {
                final MemberViewModel disposable = owner.viewModel;
                if (disposable != null) {
                    // Each request gets the owner's callback object for its kind of result, here
                    // errorDialogListener.
                    final MemberOptionsCallbacks all = owner.errorDialogListener;
                    ((GroupMemberViewModel2) disposable).memberData.toggleFavoriteRequest(all);
                    return;
                }
                return;
            }
            case 1: {
                final MemberViewModel disposable2 = owner.viewModel;
                if (disposable2 != null) {
                    final MemberOptionsCallbacks all2 = owner.connectionListener;
                    ((GroupMemberViewModel2) disposable2).memberData.setFavoriteRequest(all2);
                    return;
                }
                return;
            }
            case 2: {
                final MemberViewModel disposable3 = owner.viewModel;
                if (disposable3 != null) {
                    final GroupMemberListElementViewModel listElement = ((GroupMemberViewModel2) disposable3).memberData.viewModel;
                    // When the native list element says remote-access endpoint activation should
                    // be offered, a confirmation dialog is shown instead of the action. Otherwise
                    // the model's refreshFavorite is called.
                    if (GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowActivateRemoteAccessEndpoint(listElement.swigCPtr, listElement)) {
                        final DialogId create = DialogIdFactory.create();
                        final TvDialogFragment dialogFragment = new TvDialogFragment();
                        // The dialog id is stored both in the fragment arguments and in the field
                        // on the fragment instance.
                        FragmentArguments.putArgument(1, "dialogId", create, dialogFragment);
                        dialogFragment.dialogId = create;
                        dialogFragment.messageId = R.string.tv_activate_endpoint_text;
                        dialogFragment.negativeButtonId = R.string.tv_cancel;
                        dialogFragment.positiveButtonId = R.string.tv_activate_endpoint;
                        // If the shared registry is null, neither button is registered, but the
                        // dialog is still shown.
                        final DialogButtonRegistry sharedState = DialogButtonRegistry.shared;
                        if (sharedState != null) {
                            sharedState.submitNegative(dialogFragment);
                        }
                        if (sharedState != null) {
                            // Pressing the positive button is routed to the owner's
                            // feedbackListener.
                            DialogButtonRegistry.submit(owner.feedbackListener, new LocationPoint(dialogFragment, DialogButton.Positive));
                        }
                        owner.dismissListener.show(dialogFragment);
                        return;
                    }
                    // The view model is read again rather than reusing the earlier local.
                    final MemberViewModel disposable4 = owner.viewModel;
                    if (disposable4 != null) {
                        ((GroupMemberViewModel2) disposable4).memberData.refreshFavorite();
                        return;
                    }
                }
                return;
            }
            case 3: {
                final MemberViewModel disposable5 = owner.viewModel;
                if (disposable5 != null) {
                    final MemberOptionsCallbacks all3 = owner.statusListener;
                    ((GroupMemberViewModel2) disposable5).memberData.requestMemberUpdate(all3);
                    return;
                }
                return;
            }
            case 4: {
                final MemberViewModel disposable6 = owner.viewModel;
                if (disposable6 != null) {
                    final MemberOptionsCallbacks all4 = owner.deviceListener;
                    ((GroupMemberViewModel2) disposable6).memberData.chat(all4);
                    return;
                }
                return;
            }
            case 5: {
                final MemberViewModel disposable7 = owner.viewModel;
                if (disposable7 != null) {
                    final GroupMemberListElementViewModel listElement2 = ((GroupMemberViewModel2) disposable7).memberData.viewModel;
                    // The Wake-on-LAN call goes through JNI. The statistics event below is
                    // reported even when there is no view model.
                    GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_WakeOnLan(listElement2.swigCPtr, listElement2);
                }
                StatisticsReporter.report(WakeUpSource.WakeUpFromDeviceActionsPage);
                return;
            }
            case 6: {
                final MemberViewModel disposable8 = owner.viewModel;
                if (disposable8 != null) {
                    final IDeviceOptionsViewModel deviceOptions = ((GroupMemberViewModel2) disposable8).deviceOptions;
                    // This branch reports device-options event code 1, and the default branch
                    // reports code 0.
                    IDeviceOptionsViewModelSWIGJNI.IDeviceOptionsViewModel_ReportEvent(deviceOptions.nativePtr, deviceOptions, 1);
                }
                final ShortcutManager shortcutManager = owner.shortcutManager;
                // Nothing happens unless the launcher supports pin requests.
                if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                    final ShortcutManager shortcutManager2 = owner.shortcutManager;
                    List<ShortcutInfo> pinnedShortcuts;
                    if (shortcutManager2 != null) {
                        pinnedShortcuts = shortcutManager2.getPinnedShortcuts();
                    }
                    else {
                        pinnedShortcuts = null;
                    }
                    Integer size;
                    if (pinnedShortcuts != null) {
                        size = pinnedShortcuts.size();
                    }
                    else {
                        size = null;
                    }
                    // The login name stays null when there is no view model, and it is still put
                    // into the intent as a null extra.
                    String accountLoginName = null;
                    final MemberViewModel accountViewModel = owner.viewModel;
                    if (accountViewModel != null) {
                        final LicenseViewModel licenseViewModel = ((GroupMemberViewModel2) accountViewModel).licenseViewModel;
                        accountLoginName = LicenseViewModelSWIGJNI.LicenseViewModel_GetAccountLoginName(licenseViewModel.swigCPtr, licenseViewModel);
                    }
                    boolean shortcutExists = false;
                    if (pinnedShortcuts != null) {
                        // Each pinned shortcut whose id equals the member's shortcutId shows a
                        // toast and blocks a new pin. The loop does not stop at the first match.
                        for (ShortcutInfo pinnedShortcut : pinnedShortcuts) {
                            final String id = pinnedShortcut.getId();
                            final MemberViewModel disposable9 = owner.viewModel;
                            String s;
                            if (disposable9 != null) {
                                final LiveData shortcutId = ((GroupMemberViewModel2) disposable9).shortcutId;
                                if (shortcutId != null) {
                                    s = (String)shortcutId.getValue();
                                }
                                else {
                                    s = null;
                                }
                            }
                            else {
                                s = null;
                            }
                            if (ObjectUtils.equal(id, s)) {
                                Toast.makeText(owner.requireContext(), R.string.tv_device_options_home_screen_shortcut_already_exists, Toast.LENGTH_LONG).show();
                                shortcutExists = true;
                            }
                        }
                    }
                    // size is null only when there are no pinned-shortcut results, and then
                    // nothing is done.
                    if (size != null && !shortcutExists) {
                        // With fewer than 5 pinned shortcuts a new one is requested. For example,
                        // 4 pinned proceeds, while 5 or more shows the maximum-reached dialog.
                        if (size < 5) {
                            final Uri parse = Uri.parse("tvshortcut://openshortcut");
                            final MemberViewModel disposable10 = owner.viewModel;
                            String s2 = null;
                            if (disposable10 != null) {
                                final LiveData shortcutId2 = ((GroupMemberViewModel2) disposable10).shortcutId;
                                if (shortcutId2 != null) {
                                    s2 = (String)shortcutId2.getValue();
                                }
                            }
                            // The member's shortcutId becomes the ShortcutInfo id, so without it
                            // no shortcut is built.
                            if (s2 == null) {
                                return;
                            }
                            final ShortcutInfo.Builder builder = new ShortcutInfo.Builder(owner.requireActivity(), s2);
                            final MemberViewModel shortLabelViewModel = owner.viewModel;
                            String shortLabel = null;
                            if (shortLabelViewModel != null) {
                                final LiveData displayName = ((GroupMemberViewModel2) shortLabelViewModel).displayName;
                                if (displayName != null) {
                                    shortLabel = (String)displayName.getValue();
                                }
                            }
                            // String.valueOf turns a missing display name into the text "null".
                            final ShortcutInfo.Builder labeledBuilder = builder.setShortLabel(String.valueOf(shortLabel));
                            final MemberViewModel longLabelViewModel = owner.viewModel;
                            String longLabel = null;
                            if (longLabelViewModel != null) {
                                final LiveData displayName2 = ((GroupMemberViewModel2) longLabelViewModel).displayName;
                                if (displayName2 != null) {
                                    longLabel = (String)displayName2.getValue();
                                }
                            }
                            final ShortcutInfo.Builder iconBuilder = labeledBuilder.setLongLabel(String.valueOf(longLabel)).setIcon(Icon.createWithResource(owner.requireContext(), R.drawable.home_screen_shortcut_device_logo));
                            // Opening the shortcut fires a VIEW intent on the tvshortcut URI,
                            // carrying the member id and the account login name.
                            final Intent intent = new Intent("android.intent.action.VIEW", parse).putExtra("IS_SHORTCUT", true).putExtra("MEMBER_ID", owner.memberId).putExtra("KEY_ACCOUNTNAME", accountLoginName);
                            if (s2 != null) {
                                // The extra is added only for numeric ids. For example,
                                // "123456789" becomes 123456789L, and a non-numeric id leaves the
                                // extra out.
                                final Long parseNumber = kotlin.text.StringsKt.toLongOrNull(s2);
                                if (parseNumber != null) {
                                    intent.putExtra("SHORTCUT_DYNGATE_ID", parseNumber.longValue());
                                }
                            }
                            // CLEAR_TOP together with NEW_TASK lets the shortcut launch from the
                            // home screen and reuse an activity that is already running.
                            final ShortcutInfo build = iconBuilder.setIntent(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).build();
                            final ShortcutManager shortcutManager3 = owner.shortcutManager;
                            PendingIntent broadcast = null;
                            Intent shortcutResultIntent = null;
                            IntentSender intentSender = null;
                            if (shortcutManager3 != null) {
                                shortcutResultIntent = shortcutManager3.createShortcutResultIntent(build);
                            }
                            if (shortcutResultIntent != null) {
                                // The result intent is wrapped in an immutable broadcast
                                // PendingIntent with request code 1, so that the pin result is
                                // delivered as a broadcast.
                                broadcast = PendingIntent.getBroadcast(owner.requireContext(), 1, shortcutResultIntent, PendingIntent.FLAG_IMMUTABLE);
                            }
                            final ShortcutManager shortcutManager4 = owner.shortcutManager;
                            if (shortcutManager4 != null) {
                                if (broadcast != null) {
                                    intentSender = broadcast.getIntentSender();
                                }
                                // The pin is requested even when no IntentSender could be built.
                                // The request then just has no result callback.
                                shortcutManager4.requestPinShortcut(build, intentSender);
                            }
                        }
                        else {
                            final DialogId create2 = DialogIdFactory.create();
                            final TvDialogFragment dialogFragment2 = new TvDialogFragment();
                            FragmentArguments.putArgument(1, "dialogId", create2, dialogFragment2);
                            dialogFragment2.dialogId = create2;
                            dialogFragment2.messageId = R.string.tv_device_options_home_screen_shortcut_max_number_dialog_text;
                            dialogFragment2.headerId = R.string.tv_device_options_home_screen_shortcut_max_number_dialog_title;
                            dialogFragment2.negativeButtonId = R.string.tv_ok;
                            // This dialog has only a negative (OK) button and is shown on the
                            // activity, unlike the case 2 dialog, which goes through
                            // dismissListener.
                            TvDialogFragment.showOnActivity(dialogFragment2, owner.requireActivity());
                        }
                    }
                }
                return;
            }
            default: {
                final MemberViewModel disposable11 = owner.viewModel;
                if (disposable11 != null) {
                    final IDeviceOptionsViewModel deviceOptions2 = ((GroupMemberViewModel2) disposable11).deviceOptions;
                    // Event code 0 is reported before the member view is opened.
                    IDeviceOptionsViewModelSWIGJNI.IDeviceOptionsViewModel_ReportEvent(deviceOptions2.nativePtr, deviceOptions2, 0);
                }
                final MemberViewModel disposable12 = owner.viewModel;
                if (disposable12 != null) {
                    final GroupMemberBinding all5 = owner.settingsListener;
                    final GroupMemberViewModel2 memberViewModel = (GroupMemberViewModel2) disposable12;
                    // The member id comes from the view model, not from owner.memberId.
                    memberViewModel.memberData.openMemberView(memberViewModel.memberId, all5);
                    return;
                }
                return;
            }
        }
    }
    
    public DeviceOptionsClickListener(final MemberOptionsFragment owner, final byte clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }
}
