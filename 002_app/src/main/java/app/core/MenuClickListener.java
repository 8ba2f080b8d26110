/*
 * Handles clicks on a device options screen, with the action byte picking the branch. Most
 * branches read the host fragment's view model and its member view model at click time and return
 * without effect when either is missing. Device facts such as the ID, endpoint activation and chat
 * endpoint come from a native device model through JNI calls. Branches call the member view model,
 * show dialogs, navigate or launch a coroutine. The default branch asks the launcher to pin a home
 * screen shortcut for the device.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IStartChatUIModelAndroid;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.List;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: values 0 to 5 have their own cases, and every other value
     * pins a shortcut.
     */
    public final byte action;
    /**
     * Fragment whose view model, dialog hosts and shortcut manager are read on each click, so the
     * listener follows later changes to them.
     */
    public final DeviceOptionsFragment host;

    public MenuClickListener(DeviceOptionsFragment host, byte action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Object nullableValue;
        DeviceOptionsFragment self = this.host;
        switch (this.action) {
            // Runs the member's default action.
            case 0: {
                EmptyMarker3 m = self.viewModel;
                if (m == null) return;
                ConfigMarker o = ((DeviceOptionsViewModel)m).memberViewModel;
                if (o == null) return;
                ((BuddyManagedDeviceViewModel)o).performDefaultAction();
                return;
            }
            // Connects to the device by ID. The native ID is wrapped in a DyngateID created with
            // ownership true, the SWIG convention for the Java object owning the native memory.
            case 1: {
                EmptyMarker3 m = self.viewModel;
                if (m == null) return;
                ConfigMarker o = ((DeviceOptionsViewModel)m).memberViewModel;
                if (o == null) return;
                BuddyManagedDeviceViewModel dv = (BuddyManagedDeviceViewModel)o;
                RemoteConnector rc = dv.wakeUpHandler;
                IManagedDeviceV2ViewModel model = dv.model;
                model.getClass();
                DyngateID dyngate = new DyngateID(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_GetDyngateID(model.swigCPtr, model), true);
                // getClass only forces a NullPointerException when wakeUpHandler is null, since
                // the connect call itself is static.
                rc.getClass();
                RemoteConnector.connectDyngateId(dyngate);
                return;
            }
            // Sends wake-on-LAN only when both view models exist. The statistics event is reported
            // in every case, so a click with no view model still counts as a wake-up from this
            // page.
            case 2: {
                EmptyMarker3 m = self.viewModel;
                if (m != null) {
                    ConfigMarker o = ((DeviceOptionsViewModel)m).memberViewModel;
                    if (o != null) {
                        BuddyManagedDeviceViewModel dv = (BuddyManagedDeviceViewModel)o;
                        RemoteConnector rc = dv.wakeUpHandler;
                        IManagedDeviceV2ViewModel model = dv.model;
                        rc.getClass();
                        model.getClass();
                        IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_WakeOnLan(model.swigCPtr, model);
                    }
                }
                IStatisticsHandler h = StatisticsReporter.handler;
                WakeUpSource src = WakeUpSource.WakeUpFromDeviceActionsPage;
                StatisticsReporter.report(src);
                return;
            }
            // When the native model asks for endpoint activation, a confirmation dialog is shown
            // instead. The member's coroutine starts only when no activation is needed.
            case 3: {
                EmptyMarker3 m = self.viewModel;
                if (m == null) return;
                ConfigMarker o = ((DeviceOptionsViewModel)m).memberViewModel;
                if (o == null) return;
                ManagedDeviceViewModelBase managed = (ManagedDeviceViewModelBase)o;

                IManagedDeviceV2ViewModel model = managed.device;
                boolean showActivate = IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_ShowActivateRemoteAccessEndpoint(model.swigCPtr, model);
                if (showActivate) {
                    DialogId dialogId = DialogIdFactory.create();
                    TvDialogFragment dialog = new TvDialogFragment();
                    ArgumentUtils.putArgument(1, "dialogId", dialogId, dialog);
                    dialog.dialogId = dialogId;
                    dialog.messageId = R.string.tv_activate_endpoint_text;
                    dialog.negativeButtonId = R.string.tv_cancel;
                    dialog.positiveButtonId = R.string.tv_activate_endpoint;

                    // Button registrations are skipped when the shared registry is null; the
                    // dialog is still shown.
                    DialogButtonRegistry handlers = DialogButtonRegistry.shared;
                    if (handlers != null) {
                        handlers.submitNegative(dialog);
                    }

                    DialogButtonRegistry adapter = handlers;
                    if (adapter != null) {
                        // The positive button is tied to the fragment's dialogClickListener
                        // through a LocationPoint that pairs the dialog with its positive button.
                        DialogButtonRegistry.submit(self.dialogClickListener, new LocationPoint(dialog, DialogButton.Positive));
                    }

                    DialogActions dah = self.dialogHost;
                    dah.show(dialog);
                    return;
                }

                EmptyMarker3 m2 = self.viewModel;
                if (m2 == null) return;
                ConfigMarker o2 = ((DeviceOptionsViewModel)m2).memberViewModel;
                if (o2 == null) return;
                BuddyManagedDeviceViewModel buddy = (BuddyManagedDeviceViewModel)o2;
                buddy.startBuddyCoroutine();
                return;
            }
            // Opens a private chat with the device. Dialogs and navigation go through the
            // dialogHost of dismissDialogHost's owner, not through the fragment's own dialogHost
            // field.
            case 4: {
                EmptyMarker3 m = self.viewModel;
                if (m == null) return;
                DialogActions cr = self.dismissDialogHost;
                DeviceOptionsViewModel vm = (DeviceOptionsViewModel)m;
                // getClass here only checks dismissDialogHost for null before its owner is read.
                cr.getClass();
                ConfigMarker o = vm.memberViewModel;
                if (o == null) return;
                ManagedDeviceViewModelBase managed = (ManagedDeviceViewModelBase)o;
                DeviceOptionsFragment owner = cr.owner;
                DialogActions dah = owner.dialogHost;
                IManagedDeviceV2ViewModel model = managed.device;
                boolean showChatTo = IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_ShowChatTo(model.swigCPtr, model);
                Logger3 logger = Logger3.instance;
                // When chat is not offered for the device, a warning is logged and an OK-only
                // dialog about missing previous connections is shown.
                if (!showChatTo) {
                    logger.warn("AbstractManagedDeviceV2MemberViewModel", "Chat should not be visible");
                    DialogId dialogId = DialogIdFactory.create();
                    TvDialogFragment dialog = new TvDialogFragment();
                    ArgumentUtils.putArgument(1, "dialogId", dialogId, dialog);
                    dialog.dialogId = dialogId;
                    dialog.messageId = R.string.tv_IDS_CHAT_NO_PREVIOUS_CONNECTIONS;
                    dialog.negativeButtonId = R.string.tv_ok;

                    DialogButtonRegistry handlers = DialogButtonRegistry.shared;
                    if (handlers != null) {
                        handlers.submitNegative(dialog);
                    }

                    dah.show(dialog);
                    return;
                }

                IStartChatUIModelAndroid viewModel = ChatUIModelLocatorAndroid.GetStartChatUIModelAndroid();
                // Without a start-chat model, the click is dropped after an error log.
                if (viewModel == null) {
                    logger.error("AbstractManagedDeviceV2MemberViewModel", "chatTo: No VM!");
                    return;
                }

                ChatConversationID conversationId = viewModel.RequestPrivateRoomWithEndPoint(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_GetChatEndPoint(model.swigCPtr, model));
                // Stops with an exception when UiHelpers.sharedHolder is unset; by then the
                // private room has already been requested.
                if (UiHelpers.sharedHolder == null) {
                    ObjectUtils.throwUninitializedProperty("viewFactory");
                    throw null;
                }

                conversationId.getClass();
                dah.navigate(MultiTypeHolder.forConversation(conversationId));
                return;
            }
            // The management ID is only checked for presence and is not handed to the loader,
            // which is launched in the member view model's scope.
            case 5: {
                EmptyMarker3 m = self.viewModel;
                if (m == null) return;
                DeviceOptionsViewModel dvm = (DeviceOptionsViewModel)m;

                LiveData managementData = dvm.managementId;
                nullableValue = (String)managementData.getValue();
                if (nullableValue == null) return;

                ConfigMarker o = dvm.memberViewModel;
                if (o == null) return;

                BuddyManagedDeviceViewModel bModel = (BuddyManagedDeviceViewModel)o;
                ScopeHandle scope = CoroutineUtils.viewModelScope(bModel);
                DispatcherHandle dispatcher = CoroutineDispatchers2.defaultDispatcher;
                CoroutineUtils.launch(scope, DispatcherProvider.launchContext, null, new DeviceDyngateIdLoader(bModel, null, (byte)1), 2);
                return;
            }
            // Pins a home screen shortcut for the device. Nothing happens without a shortcut
            // manager or when the launcher cannot pin shortcuts.
            default: {
                ShortcutManager sm = self.shortcutManager;
                if (sm == null) return;
                if (!sm.isRequestPinShortcutSupported()) return;

                Boolean duplicateFlag = null;
                Integer countRef = null;

                ShortcutManager pm = self.shortcutManager;
                List pinned = null;
                if (pm != null) {
                    pinned = pm.getPinnedShortcuts();
                }
                // countRef stays null if the pinned list could not be read, which ends the click
                // below.
                if (pinned != null) {
                    countRef = pinned.size();
                }

                if (pinned != null) {
                    java.util.Iterator it = pinned.iterator();
                    // Compares every pinned shortcut ID with the current device ID, re-reading the
                    // view model each time. A match shows a toast and marks a duplicate, and the
                    // loop still runs to the end.
                    while (it.hasNext()) {
                        Object item = it.next();
                        ShortcutInfo current = (ShortcutInfo)item;
                        String currentId = current.getId();

                        EmptyMarker3 m2 = self.viewModel;
                        if (m2 == null) {
                            nullableValue = null;
                        } else {
                            LiveData idData = ((DeviceOptionsViewModel)m2).deviceId;
                            if (idData == null) {
                                nullableValue = null;
                            } else {
                                nullableValue = idData.getValue();
                            }
                        }

                        if (ObjectUtils.areEqual(currentId, nullableValue)) {
                            Toast.makeText(self.requireContext(), R.string.tv_device_options_home_screen_shortcut_already_exists, Toast.LENGTH_LONG).show();
                            duplicateFlag = Boolean.TRUE;
                        }
                    }
                }

                // No pin request is made after a failed read or a found duplicate.
                if (countRef == null) return;
                if (duplicateFlag != null) return;

                // At most five pinned shortcuts: with four pinned a new one is requested, while
                // with five the limit dialog further down is shown instead.
                int max = 5;
                int current = countRef;
                if (current < max) {
                    Uri uri = Uri.parse("tvshortcut://openshortcut");

                    EmptyMarker3 m3 = self.viewModel;
                    if (m3 == null) {
                        nullableValue = null;
                    } else {
                        LiveData idData = ((DeviceOptionsViewModel)m3).deviceId;
                        if (idData == null) {
                            nullableValue = null;
                        } else {
                            nullableValue = idData.getValue();
                        }
                    }
                    // The device ID becomes the shortcut ID, which is what the duplicate check
                    // above compares against.
                    ShortcutInfo.Builder builder = new ShortcutInfo.Builder(self.requireActivity(), (String)nullableValue);

                    EmptyMarker3 m4 = self.viewModel;
                    if (m4 == null) {
                        nullableValue = null;
                    } else {
                        LiveData nameData = ((DeviceOptionsViewModel)m4).deviceName;
                        if (nameData == null) {
                            nullableValue = null;
                        } else {
                            nullableValue = nameData.getValue();
                        }
                    }
                    // String.valueOf turns a missing name into the text "null", so both labels are
                    // always non-null strings.
                    String shortLabel = String.valueOf(nullableValue);

                    EmptyMarker3 m5 = self.viewModel;
                    if (m5 == null) {
                        nullableValue = null;
                    } else {
                        LiveData nameData = ((DeviceOptionsViewModel)m5).deviceName;
                        if (nameData == null) {
                            nullableValue = null;
                        } else {
                            nullableValue = nameData.getValue();
                        }
                    }
                    String longLabel = String.valueOf(nullableValue);

                    Icon icon = Icon.createWithResource(self.getContext(),
                        R.drawable.home_screen_shortcut_device_logo);

                    // The launch intent carries a shortcut marker, the account login name and the
                    // management ID as extras.
                    Intent launchIntent = new Intent("android.intent.action.VIEW", uri);
                    launchIntent.putExtra("IS_SHORTCUT", true);

                    EmptyMarker3 m6 = self.viewModel;
                    String accountName;
                    if (m6 == null) {
                        accountName = null;
                    } else {
                        LicenseViewModel lm = ((DeviceOptionsViewModel)m6).licenseViewModel;
                        accountName = LicenseViewModelSWIGJNI.LicenseViewModel_GetAccountLoginName(lm.swigCPtr, lm);
                    }
                    launchIntent.putExtra("KEY_ACCOUNTNAME", accountName);

                    EmptyMarker3 m7 = self.viewModel;
                    if (m7 == null) {
                        nullableValue = null;
                    } else {
                        LiveData mgmtData = ((DeviceOptionsViewModel)m7).managementId;
                        if (mgmtData == null) {
                            nullableValue = null;
                        } else {
                            nullableValue = mgmtData.getValue();
                        }
                    }
                    launchIntent.putExtra("MDV2_MANAGEMENT_ID", (String)nullableValue);

                    launchIntent.addFlags(67108864);
                    launchIntent.addFlags(268435456);

                    ShortcutInfo shortcutInfo = builder.setShortLabel(shortLabel).setLongLabel(longLabel).setIcon(icon)
                        .setIntent(launchIntent).build();
                    shortcutInfo.getClass();

                    ShortcutManager sm3 = self.shortcutManager;
                    // The launcher's result comes back as a broadcast with request code 1. No pin
                    // request is made when the result intent or the PendingIntent is unavailable.
                    PendingIntent pendingIntent = null;
                    if (sm3 != null) {
                        Intent resultIntent = sm3.createShortcutResultIntent(shortcutInfo);
                        if (resultIntent != null) {
                            pendingIntent = PendingIntent.getBroadcast(self.getContext(), 1, resultIntent, 0x4000000);
                        }
                    }
                    if (pendingIntent != null) {
                        ShortcutManager sm4 = self.shortcutManager;
                        if (sm4 != null) {
                            sm4.requestPinShortcut(shortcutInfo, pendingIntent.getIntentSender());
                        }
                    }
                    return;
                }

                // Limit reached: a dialog with a title, text and an OK button is shown on the
                // activity.
                DialogId dialogId = DialogIdFactory.create();
                TvDialogFragment dialog = new TvDialogFragment();
                ArgumentUtils.putArgument(1, "dialogId", dialogId, dialog);
                dialog.dialogId = dialogId;
                dialog.messageId = R.string.tv_device_options_home_screen_shortcut_max_number_dialog_text;
                dialog.headerId = R.string.tv_device_options_home_screen_shortcut_max_number_dialog_title;
                dialog.negativeButtonId = R.string.tv_ok;
                TvDialogFragment.showOnActivity(dialog, self.requireActivity());
                return;
            }
        }
    }
}
