/*
 * Account-settings ViewModel that wraps several native view models and exposes one
 * AccountSettingsState as a read-only flow. The constructor creates the state, registers callbacks
 * with the license, logout and delete-account models, runs an initial reducer and starts two
 * trusted-device coroutines. It then seeds the logout and logged-in flags from direct native
 * queries. setConnecting, setStatus and updateState each derive a new state from the current one.
 * onCleared disconnects the callbacks and releases every native model it holds.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.ixnevan.remotecontrollib.swig.DeleteAccountViewModel;
import com.ixnevan.remotecontrollib.swig.DeleteAccountViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LogoutViewModel;
import com.ixnevan.remotecontrollib.swig.LogoutViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerDevicesV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerGroupsListV2ViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDevicePreferenceViewModelNative;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import kotlin.jvm.functions.Function1;

public final class MainSettingsViewModel extends androidx.lifecycle.ViewModel {
    public final PLManagerDevicesV2ViewModel devicesViewModel;
    public final PLManagerGroupsListV2ViewModel groupsViewModel;
    public final DisplayHelper displayHelper;
    /**
     * Three separate event flows, each wrapped in its own ScopeDelegate built from the flow
     * created just before it.
     */
    public final EventFlow updatesChannel;
    public final ScopeDelegate updatesScope;
    public final EventFlow actionsChannel;
    public final ScopeDelegate actionsScope;
    public final EventFlow stateChannel;
    public final ScopeDelegate stateScope;
    /**
     * uiState is the writable holder. uiStateFlow is the read-only view of the same holder
     * returned by CollectionUtils4.readOnly, so observers see every value set through uiState.
     */
    public final StateHolder uiState;
    public final kotlinx.coroutines.flow.StateFlow uiStateFlow;
    /**
     * Kept in fields so onCleared can disconnect the same objects the constructor registered.
     */
    public final VoidSignalCallback signalCallback;
    public final LoginStateListener2 licenseChangeListener;
    public final LoginStateListener2 accountChangeListener;
    public final DeleteAccountViewModel deleteAccountViewModel;
    public final ITrustedDevicePreferenceViewModelNative trustedDeviceViewModel;
    public final LicenseViewModel licenseViewModel;
    public final LogoutViewModel logoutViewModel;

    /**
     * Order matters. The state and the callbacks must exist before they are registered or read by
     * updateState and the coroutines, and the native flags are queried last.
     */
    public MainSettingsViewModel(LicenseViewModel licenseViewModel, ITrustedDevicePreferenceViewModelNative trustedDeviceViewModel, LogoutViewModel logoutViewModel, DeleteAccountViewModel deleteAccountViewModel, PLManagerDevicesV2ViewModel pLManagerDevicesV2ViewModel, PLManagerGroupsListV2ViewModel pLManagerGroupsListV2ViewModel) {
        DisplayHelper displayHelper = new DisplayHelper((byte) 27);
        this.licenseViewModel = licenseViewModel;
        this.trustedDeviceViewModel = trustedDeviceViewModel;
        this.logoutViewModel = logoutViewModel;
        this.deleteAccountViewModel = deleteAccountViewModel;
        this.devicesViewModel = pLManagerDevicesV2ViewModel;
        this.groupsViewModel = pLManagerGroupsListV2ViewModel;
        this.displayHelper = displayHelper;
        this.updatesChannel = ByteArrays.createEventFlow(0, 6, null);
        this.updatesScope = new ScopeDelegate(this.updatesChannel);
        this.actionsChannel = ByteArrays.createEventFlow(0, 7, null);
        this.actionsScope = new ScopeDelegate(this.actionsChannel);
        this.stateChannel = ByteArrays.createEventFlow(0, 7, null);
        this.stateScope = new ScopeDelegate(this.stateChannel);
        // The initial state has every field empty or false, with AccountDialogType.Empty as the
        // dialog.
        StateHolder state = CallableHelpers.createState(new AccountSettingsState(null, null, null, null, false, false, false, false, false, AccountDialogType.Empty));
        this.uiState = state;
        this.uiStateFlow = CollectionUtils4.readOnly(state);
        this.signalCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new SettingsSignalHandler(this, (byte) 7));
        AccountStateReducer accountStateReducer = new AccountStateReducer(this, (byte) 1);
        this.licenseChangeListener = new LoginStateListener2(accountStateReducer, (byte) 0);
        AccountStateReducer accountStateReducer2 = new AccountStateReducer(this, (byte) 2);
        this.accountChangeListener = new LoginStateListener2(accountStateReducer2, (byte) 0);
        // The license model reports through signalCallback, the logout model through
        // licenseChangeListener, and the delete-account model through accountChangeListener.
        LicenseViewModelSWIGJNI.LicenseViewModel_RegisterForChanges(licenseViewModel.swigCPtr, licenseViewModel, VoidSignalCallback.getCPtr(this.signalCallback), this.signalCallback);
        logoutViewModel.registerForChanges(this.licenseChangeListener);
        deleteAccountViewModel.registerForChanges(this.accountChangeListener);
        updateState(new AccountStateReducer(this, (byte) 4));
        // Two coroutines on this ViewModel's scope, differing only in the
        // TrustedDeviceSuspendLambda kind, 0 or 1.
        CoroutineUtils.launch(CoroutineLauncher.scopeOf(this), null, null, new TrustedDeviceSuspendLambda(this, null, (byte) 0), 3);
        CoroutineUtils.launch(CoroutineLauncher.scopeOf(this), null, null, new TrustedDeviceSuspendLambda(this, null, (byte) 1), 3);
        AccountSettingsState current = (AccountSettingsState) state.getValue();
        // Each seeding call passes one real value and a mask with only that argument's bit
        // cleared. Here 895 = 1023 - 128 matches the eighth field, the logout-enabled flag.
        state.setValue(AccountSettingsState.copy(current, null, null, null, null, false, false, false, LogoutViewModelSWIGJNI.LogoutViewModel_IsEnabled(logoutViewModel.swigCPtr, logoutViewModel), false, null, 895));
        AccountSettingsState current2 = (AccountSettingsState) state.getValue();
        // With 959 = 1023 - 64, the seventh field is set to true when logout is enabled or an
        // account is logged in. For example, logout disabled but logged in gives true.
        state.setValue(AccountSettingsState.copy(current2, null, null, null, null, false, false, LogoutViewModelSWIGJNI.LogoutViewModel_IsEnabled(logoutViewModel.swigCPtr, logoutViewModel) || DeleteAccountViewModelSWIGJNI.DeleteAccountViewModel_IsAccountLoggedIn(deleteAccountViewModel.derivedNativePtr, deleteAccountViewModel), false, false, null, 959));
        AccountSettingsState current3 = (AccountSettingsState) state.getValue();
        // With 767 = 1023 - 256, the ninth field takes the delete-account model's logged-in
        // answer.
        state.setValue(AccountSettingsState.copy(current3, null, null, null, null, false, false, false, false, DeleteAccountViewModelSWIGJNI.DeleteAccountViewModel_IsAccountLoggedIn(deleteAccountViewModel.derivedNativePtr, deleteAccountViewModel), null, 767));
        AccountSettingsState current4 = (AccountSettingsState) state.getValue();
        state.setValue(AccountSettingsState.copy(current4, null, null, null, null, false, false, LogoutViewModelSWIGJNI.LogoutViewModel_IsEnabled(logoutViewModel.swigCPtr, logoutViewModel) || DeleteAccountViewModelSWIGJNI.DeleteAccountViewModel_IsAccountLoggedIn(deleteAccountViewModel.derivedNativePtr, deleteAccountViewModel), false, false, null, 959));
    }

    /**
     * Returns false at once when the app's notifications are off. Otherwise it looks up the
     * trusted-device channel by its fixed id and bases the answer on that channel's importance.
     */
    public static boolean areTrustedDeviceNotificationsEnabled(Context context) {
        context.getClass();
        NotificationManager manager = new NotificationManagerWrapper(context).notificationManager;
        if (manager.areNotificationsEnabled()) {
            NotificationChannel notificationChannel = manager.getNotificationChannel("TV_TRUSTED_DEVICE_NOTIFICATION_CHANNEL");
            GradientEvaluator toCompat;
            if (notificationChannel != null) {
                String id = notificationChannel.getId();
                int importance = notificationChannel.getImportance();
                GradientEvaluator gradientEvaluator = new GradientEvaluator();
                Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
                id.getClass();
                // Only the channel's importance is carried into the result, through stopCount.
                // Importance 3 gives true and importance 0 falls through to false.
                gradientEvaluator.stopCount = importance;
                AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                notificationChannel.getName();
                notificationChannel.getDescription();
                notificationChannel.getGroup();
                notificationChannel.canShowBadge();
                notificationChannel.getSound();
                notificationChannel.getAudioAttributes();
                notificationChannel.shouldShowLights();
                notificationChannel.getLightColor();
                notificationChannel.shouldVibrate();
                notificationChannel.getVibrationPattern();
                // The version checks keep the API 29 and API 30 channel queries from running on
                // older platforms.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    ApiCompat.getParentChannelId(notificationChannel);
                    ApiCompat.getConversationId(notificationChannel);
                }
                notificationChannel.canBypassDnd();
                notificationChannel.getLockscreenVisibility();
                if (sdkInt >= 29) {
                    ChannelApi29.canBubble(notificationChannel);
                }
                if (sdkInt >= 30) {
                    ApiCompat.isImportantConversation(notificationChannel);
                }
                toCompat = gradientEvaluator;
            } else {
                toCompat = null;
            }
            // A missing channel counts as enabled; a channel with importance 0 is blocked
            if (toCompat == null || toCompat.stopCount != 0) {
                return true;
            }
        }
        return false;
    }

    @Override // app.core.ViewModelBase
    public final void onCleared() {
        this.signalCallback.Disconnect();
        this.licenseChangeListener.Disconnect();
        this.accountChangeListener.Disconnect();
        this.licenseViewModel.release();
        this.trustedDeviceViewModel.release();
        this.logoutViewModel.release();
        this.deleteAccountViewModel.release();
        PLManagerDevicesV2ViewModel pLManagerDevicesV2ViewModel = this.devicesViewModel;
        if (pLManagerDevicesV2ViewModel != null) {
            pLManagerDevicesV2ViewModel.releaseNative();
        }
        PLManagerGroupsListV2ViewModel pLManagerGroupsListV2ViewModel = this.groupsViewModel;
        if (pLManagerGroupsListV2ViewModel != null) {
            pLManagerGroupsListV2ViewModel.releaseNative();
        }
    }

    /**
     * Builds the new state from the value read here and passes both to compareAndSet, with no
     * retry loop. Mask 991 = 1023 - 32 matches the sixth field, the connecting flag.
     */
    public final void setConnecting(boolean z) {
        StateHolder stateHolder = this.uiState;
        AccountSettingsState current = (AccountSettingsState) stateHolder.getValue();
        AccountSettingsState updated = AccountSettingsState.copy(current, null, null, null, null, false, z, false, false, false, null, 991);
        stateHolder.compareAndSet(current, updated);
    }

    public final void setStatus(AccountDialogType accountDialogType) {
        StateHolder stateHolder = this.uiState;
        AccountSettingsState current = (AccountSettingsState) stateHolder.getValue();
        // Same pattern as setConnecting. Mask 511 = 1023 - 512 matches the tenth field, the dialog
        // type.
        AccountSettingsState updated = AccountSettingsState.copy(current, null, null, null, null, false, false, false, false, false, accountDialogType, 511);
        stateHolder.compareAndSet(current, updated);
    }

    /**
     * Applies the function to the current state and stores the result with setValue. Unlike
     * setConnecting and setStatus, it does not go through compareAndSet.
     */
    public final void updateState(Function1 function1) {
        StateHolder stateHolder = this.uiState;
        stateHolder.setValue((AccountSettingsState) function1.invoke((AccountSettingsState) stateHolder.getValue()));
    }
}
