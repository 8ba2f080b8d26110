/*
 * One click listener that performs one of eight screen actions, chosen by the kind byte given at
 * construction. first and second hold the two objects that action needs, and each branch casts
 * them to its own types, so a mismatched pair fails with ClassCastException on click. The actions
 * are: toggling a switch row, setting up the biometric lock, launching QR scanning, sending a
 * first chat message, selecting a chat endpoint, opening device information from alerts, closing
 * the file transfer popup, and answering a trusted device request. A null required field ends in
 * throwUninitializedProperty followed by throw null.
 */
package app.core;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListUIModel;
import com.ixnevan.chatviewmodel.swig.IChatEndpointUIModel;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListUIModel;
import com.ixnevan.remotecontrollib.swig.IAlarmsSumsViewModel;
import com.ixnevan.remotecontrollib.swig.IAlarmsSumsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.IBiometricsStatisticsViewModel;
import com.ixnevan.remotecontrollib.swig.IBiometricsStatisticsViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.remotecontrolviewlib.activity.QRCodeAssignmentActivity;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.TrustedDeviceResponseSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

public final class UiClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 select specific branches; any other value runs the trusted device branch.
     */
    public final byte kind;
    /**
     * The type of this object, and of second, depends on kind; see the casts at the top of each
     * branch.
     */
    public final Object first;
    public final Object second;

    public UiClickListener(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        ChatConversationID FindConversationToPerson;
        // Every branch either returns or throws, so no case falls through to the next.
        switch (this.kind) {
            case 0:
                DualLiveDataState dualLiveDataState = (DualLiveDataState) this.first;
                SwitchRowViews switchRowViews = (SwitchRowViews) this.second;
                // The row toggles its own switch only while the enabled state is false; when it is
                // true, the click does nothing. A null state value fails when unboxed.
                if (!((Boolean) dualLiveDataState.enabledState.getValue())) {
                    switchRowViews.toggle.toggle();
                    return;
                }
                return;
            case 1:
                // Here first is the fragment and second the array of timeout strings indexed by
                // option.
                BiometricProtectionFragment biometricProtectionFragment = (BiometricProtectionFragment) this.first;
                String[] strArr = (String[]) this.second;
                CompoundButton compoundButton = biometricProtectionFragment.switchButton;
                // With the switch on, the lock is enabled with the chosen timeout. With it off,
                // the lock is disabled and the skip is reported. Both paths write lock_promoted
                // true and finish the activity.
                if (compoundButton == null) {
                    ObjectUtils.throwUninitializedProperty("switchButton");
                    throw null;
                } else if (compoundButton.isChecked()) {
                    RadioGroup radioGroup = biometricProtectionFragment.radioButtonGroup;
                    if (radioGroup != null) {
                        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                        // Lock timeout of the selected option; "0" when the option has no value
                        String timeoutValue = "0";
                        // Options map to array entries 0 to 3, in the order: immediately, one
                        // minute, five minutes, ten minutes.
                        if (checkedRadioButtonId == R.id.radio_immediately) {
                            if (strArr != null && strArr[0] != null) {
                                timeoutValue = strArr[0];
                            }
                        } else if (checkedRadioButtonId == R.id.radio_one_min) {
                            if (strArr != null && strArr[1] != null) {
                                timeoutValue = strArr[1];
                            }
                        } else if (checkedRadioButtonId == R.id.radio_five_min) {
                            if (strArr != null && strArr[2] != null) {
                                timeoutValue = strArr[2];
                            }
                        } else if (checkedRadioButtonId != R.id.radio_ten_min) {
                            timeoutValue = "600000";
                        } else if (strArr != null && strArr[3] != null) {
                            timeoutValue = strArr[3];
                        }
                        BiometricsStatsViewModel biometricsStatsViewModel = biometricProtectionFragment.viewModel;
                        if (biometricsStatsViewModel == null) {
                            ObjectUtils.throwUninitializedProperty("viewModel");
                            throw null;
                        }
                        CompoundButton compoundButton2 = biometricProtectionFragment.switchButton;
                        if (compoundButton2 == null) {
                            ObjectUtils.throwUninitializedProperty("switchButton");
                            throw null;
                        } else if (compoundButton2.isChecked()) {
                            SharedPreferences.Editor edit = biometricsStatsViewModel.prefs.edit();
                            edit.putBoolean("lock_enabled", true);
                            edit.putBoolean("lock_promoted", true);
                            edit.putString("lock_timeout_value", timeoutValue);
                            // apply() writes to disk in the background, so the preferences may not
                            // be on disk yet when the activity finishes.
                            edit.apply();
                            IBiometricsStatisticsViewModel statisticsViewModel = biometricsStatsViewModel.statisticsViewModel;
                            // The timeout string must be a decimal integer, or parseInt throws
                            // NumberFormatException after the preferences have already been
                            // applied. Example: an entry "60000" is reported as 60000.
                            int parseInt = Integer.parseInt(timeoutValue);
                            IBiometricsStatisticsViewModelSWIGJNI.IBiometricsStatisticsViewModel_ReportEvent(statisticsViewModel.nativePtr, statisticsViewModel, true, parseInt);
                        }
                        biometricProtectionFragment.requireActivity().finish();
                        return;
                    }
                    // A missing radio group throws even though the switch was on.
                    ObjectUtils.throwUninitializedProperty("radioButtonGroup");
                    throw null;
                } else {
                    BiometricsStatsViewModel biometricsStatsViewModel2 = biometricProtectionFragment.viewModel;
                    if (biometricsStatsViewModel2 != null) {
                        SharedPreferences.Editor edit2 = biometricsStatsViewModel2.prefs.edit();
                        edit2.putBoolean("lock_enabled", false);
                        edit2.putBoolean("lock_promoted", true);
                        edit2.apply();
                        IBiometricsStatisticsViewModel iBiometricsStatisticsViewModel = biometricsStatsViewModel2.statisticsViewModel;
                        // Only the skip is reported; no timeout is written or sent on this path.
                        IBiometricsStatisticsViewModelSWIGJNI.IBiometricsStatisticsViewModel_ReportSkippedEvent(iBiometricsStatisticsViewModel.nativePtr, iBiometricsStatisticsViewModel);
                        biometricProtectionFragment.requireActivity().finish();
                        return;
                    }
                    ObjectUtils.throwUninitializedProperty("viewModel");
                    throw null;
                }
            case 2:
                ManagedGroupDevicesFragment managedGroupDevicesFragment = (ManagedGroupDevicesFragment) this.first;
                String str = (String) this.second;
                int i = ManagedGroupDevicesFragment.DEFAULT_INDEX;
                IStatisticsHandler statisticsHandler = StatisticsReporter.handler;
                // The statistic is reported before the intent is built, so it counts even when the
                // launcher is missing.
                StatisticsReporter.report(EStatisticsEvent.OnScanQRCodeClicked);
                Intent intent = new Intent(managedGroupDevicesFragment.requireContext(), QRCodeAssignmentActivity.class);
                // The second object is the group id handed to the QR code assignment screen.
                intent.putExtra("groupId", str);
                Context launchContext = managedGroupDevicesFragment.requireContext();
                // Resource ids 0 and 0 mean no enter or exit animation for the launch.
                ActivityLaunchCallback activityLaunchCallback = new ActivityLaunchCallback(ActivityOptions.makeCustomAnimation(launchContext, 0, 0), (byte) 9);
                PermissionRequester permissionRequester = managedGroupDevicesFragment.qrCodeAssignmentActivityLauncher;
                if (permissionRequester != null) {
                    permissionRequester.launch(intent, activityLaunchCallback);
                    return;
                } else {
                    ObjectUtils.throwUninitializedProperty("qrCodeAssignmentActivityLauncher");
                    throw null;
                }
            case 3:
                EditText editText = (EditText) this.first;
                ChatEmptyRoomLogic chatEmptyRoomLogic = (ChatEmptyRoomLogic) this.second;
                // Surrounding whitespace is trimmed, so input made only of spaces sends nothing.
                String obj = StringUtils3.trim(editText.getText().toString()).toString();
                if (obj.length() > 0) {
                    IChatEndpointListUIModel iChatEndpointListUIModel = chatEmptyRoomLogic.endpointListModel;
                    // A missing endpoint model counts as not allowed, and the click ends there.
                    if (iChatEndpointListUIModel != null ? iChatEndpointListUIModel.CanRequestConversation() : false) {
                        CompoundButton compoundButton3 = chatEmptyRoomLogic.sharedHistorySwitch;
                        // Without a shared-history switch, false is passed to the conversation
                        // request.
                        boolean isChecked = compoundButton3 != null ? compoundButton3.isChecked() : false;
                        IChatEndpointListUIModel iChatEndpointListUIModel2 = chatEmptyRoomLogic.endpointListModel;
                        if (iChatEndpointListUIModel2 != null) {
                            // The conversation is requested before the host is checked. A request
                            // therefore still goes out when the host is null, but no room then
                            // opens and no message is sent.
                            FindConversationToPerson = iChatEndpointListUIModel2.RequestConversation(isChecked);
                        } else {
                            FindConversationToPerson = null;
                        }
                        ChatFragmentHolder chatFragmentHolder = chatEmptyRoomLogic.host;
                        if (chatFragmentHolder != null) {
                            AppLogger.INSTANCE.info("ChatConversationFragment", "switch logic to default");
                            if (FindConversationToPerson != null) {
                                ((ChatConversationFragment) chatFragmentHolder.target).openRoom(FindConversationToPerson);
                            }
                            // The history model is looked up even when the conversation id is
                            // null.
                            IConversationHistoryListUIModel GetConversationHistoryListUIModelById = ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetConversationHistoryListUIModelById(FindConversationToPerson);
                            // The input is cleared only when SendMessage reports success, so a
                            // failed send keeps the text for another try.
                            if (GetConversationHistoryListUIModelById != null && GetConversationHistoryListUIModelById.SendMessage(obj)) {
                                editText.setText("");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ConversationViewHolder2 conversationViewHolder2 = (ConversationViewHolder2) this.first;
                IChatEndpointUIModel iChatEndpointUIModel = (IChatEndpointUIModel) this.second;
                ChatSelectionListener chatSelectionListener = conversationViewHolder2.listener;
                ChatAdapter chatAdapter = conversationViewHolder2.adapter;
                // The position stays -1 unless all of these hold: the holder has an adapter and a
                // recycler view, the recycler view's adapter is set, recyclerView.J on the holder
                // gives a value other than -1, and that adapter is the holder's own.
                int i2 = -1;
                if (!(chatAdapter == null || conversationViewHolder2.recyclerView == null)) {
                    ChatAdapter chatAdapter2 = conversationViewHolder2.recyclerView.getAdapter();
                    if (chatAdapter2 != null) {
                        int childAdapterPosition = conversationViewHolder2.recyclerView.J(conversationViewHolder2);
                        if (!(childAdapterPosition == -1 || conversationViewHolder2.adapter != chatAdapter2)) {
                            i2 = childAdapterPosition;
                        }
                    }
                }
                // The listener is always called, with -1 when no position was found.
                chatSelectionListener.onSelected(iChatEndpointUIModel, i2);
                return;
            case 5:
                AlertsFragment alertsFragment = (AlertsFragment) this.first;
                // Here first is the alerts screen and second the device information screen to show
                // next.
                DeviceInformationFragment deviceInformationFragment2 = (DeviceInformationFragment) this.second;
                ViewModelRef viewModelRef = alertsFragment.viewModel;
                if (viewModelRef != null) {
                    IAlarmsSumsViewModel iAlarmsSumsViewModel = ((ComputerAlertsViewModel) viewModelRef).alarmsSumsViewModel;
                    // The event is reported with 0 even when the toolbar controller is missing and
                    // no screen switch follows.
                    IAlarmsSumsViewModelSWIGJNI.IAlarmsSumsViewModel_ReportEvent(iAlarmsSumsViewModel.nativePtr, iAlarmsSumsViewModel, 0);
                    ToolbarController toolbarController = alertsFragment.toolbarController;
                    if (toolbarController != null) {
                        toolbarController.switchFragment(deviceInformationFragment2, true);
                        return;
                    }
                    return;
                }
                ObjectUtils.throwUninitializedProperty("viewModel");
                throw null;
            case 6:
                FileTransferFragment fileTransferFragment = (FileTransferFragment) this.first;
                FileTransferActivity fileTransferActivity = (FileTransferActivity) this.second;
                // The selection popup is dismissed only when one has been set.
                FileTransferClipPopup fileTransferClipPopup = fileTransferFragment.selectionClip;
                if (fileTransferClipPopup != null) {
                    fileTransferClipPopup.dismiss();
                }
                if (fileTransferActivity != null) {
                    // The follow-up work runs on the activity's UI thread through UiRunnable. A
                    // null activity skips it, after the popup has already been dismissed.
                    fileTransferActivity.runOnUiThread(new UiRunnable(fileTransferActivity, fileTransferFragment));
                    return;
                }
                return;
            default:
                final TrustedDeviceFragment trustedDeviceFragment = (TrustedDeviceFragment) this.first;
                // The text that is sent along with the response.
                final String s = (String) this.second;
                final View rootView = trustedDeviceFragment.getRootView();
                // A null view model fails before the network is checked.
                if (trustedDeviceFragment.viewModel != null) {
                    // When offline, a snackbar with the not-available text is made for the root
                    // view, and nothing is sent or cancelled.
                    if (!NetworkMonitor.isOnline()) {
                        final int[] styleAttrs = SnackbarImpl.STYLE_ATTRS;
                        SnackbarImpl.makeSnackbar(rootView, rootView.getResources().getText(R.string.tv_trusted_device_internet_not_available_text), 0).updateTimeout();
                        return;
                    }
                    TrustedDeviceRequestAdapter trustedDeviceRequestAdapter = trustedDeviceFragment.viewModel;
                    if (trustedDeviceRequestAdapter != null) {
                        final ResponseSource responseSource = trustedDeviceFragment.responseSource;
                        final boolean signedIn = trustedDeviceFragment.signedIn;
                        final TrustedDeviceResponseHandler trustedDeviceResponseHandler = trustedDeviceFragment.responseHandler;
                        // Calling getClass() on these two only guards against null before they
                        // reach the native call.
                        responseSource.getClass();
                        trustedDeviceResponseHandler.getClass();
                        final ITrustedDeviceRequestViewModelNative nativeViewModel = trustedDeviceRequestAdapter.nativeViewModel;
                        // accepted is sent as 1 or 0, together with the sign-in flag, the text
                        // from second, and the handler both as a native pointer and as the Java
                        // object.
                        ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_SendResponse(nativeViewModel.nativePointer, nativeViewModel, responseSource.accepted ? 1 : 0, signedIn, s, TrustedDeviceResponseSignalCallback.getCPtr(trustedDeviceResponseHandler), trustedDeviceResponseHandler);
                        final int notificationId = trustedDeviceFragment.notificationId;
                        final Context requireContext = trustedDeviceFragment.requireContext();
                        // The request's notification is cancelled by id and tag once the response
                        // has gone out.
                        new NotificationCanceller(requireContext).cancel(notificationId, "TeamViewerRcTrustedDeviceNotification");
                        // After a signed-in response, only the once confirmation is sent.
                        // Otherwise the response source decides: ordinal 0 confirms the device,
                        // ordinal 1 confirms the IP address, and any other ordinal confirms
                        // nothing.
                        if (trustedDeviceFragment.signedIn) {
                            final TrustedDeviceRequestAdapter viewModel = trustedDeviceFragment.viewModel;
                            if (viewModel != null) {
                                final ITrustedDeviceRequestViewModelNative nativeViewModel2 = viewModel.nativeViewModel;
                                ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_OnSignInConfirmedOnce(nativeViewModel2.nativePointer, nativeViewModel2);
                            }
                            else {
                                ObjectUtils.throwUninitializedProperty("viewModel");
                                throw null;
                            }
                        }
                        else {
                            final int ordinal = trustedDeviceFragment.responseSource.ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    final TrustedDeviceRequestAdapter viewModel2 = trustedDeviceFragment.viewModel;
                                    if (viewModel2 != null) {
                                        final ITrustedDeviceRequestViewModelNative nativeViewModel3 = viewModel2.nativeViewModel;
                                        ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_OnSignInConfirmedIpAddress(nativeViewModel3.nativePointer, nativeViewModel3);
                                    }
                                    else {
                                        ObjectUtils.throwUninitializedProperty("viewModel");
                                        throw null;
                                    }
                                }
                            }
                            else {
                                final TrustedDeviceRequestAdapter viewModel3 = trustedDeviceFragment.viewModel;
                                if (viewModel3 != null) {
                                    final ITrustedDeviceRequestViewModelNative nativeViewModel4 = viewModel3.nativeViewModel;
                                    ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_OnSignInConfirmedDevice(nativeViewModel4.nativePointer, nativeViewModel4);
                                }
                                else {
                                    ObjectUtils.throwUninitializedProperty("viewModel");
                                    throw null;
                                }
                            }
                        }
                        return;
                    }
                    ObjectUtils.throwUninitializedProperty("viewModel");
                    throw null;
                }
                ObjectUtils.throwUninitializedProperty("viewModel");
                throw null;
        }
    }
}
