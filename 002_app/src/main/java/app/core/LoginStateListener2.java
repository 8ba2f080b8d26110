/*
 * Reacts to account login-state changes for five kinds of target object, picked by kind at
 * construction. Each branch casts target to the type it expects. Depending on the new state, and
 * often on a previous state stored in that target, it shows a biometric-lock promotion screen,
 * cancels notifications, clears connection history, publishes a connection status, or posts queued
 * notifications. The branches that compare against a previous state write the new state back after
 * acting, so each call sees the state from the call before.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;

import com.ixnevan.remotecontrollib.manager.LockManager;
import com.ixnevan.remotecontrollib.mru.ConnectionHistoryManager;
import com.ixnevan.remotecontrollib.swig.AccountLoginStateChangedSignalCallbackImpl;
import com.ixnevan.remotecontrollib.swig.LoginState;
import com.ixnevan.remotecontrolviewlib.activity.BiometricProtectionPromotionActivity;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import kotlin.jvm.functions.Function1;

public final class LoginStateListener2 extends AccountLoginStateChangedSignalCallbackImpl {

    /**
     * Selects the branch of OnCallback: 0 to 3 come from the first constructor, 4 comes from the
     * controller constructor, and any other value takes the trusted-device branch.
     */
    public final byte kind;
    /**
     * The object the branch acts on; its type must match kind, or the cast in OnCallback throws
     * ClassCastException.
     */
    public final Object target;

    public LoginStateListener2(Object target, byte kind) {

        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind 4 with the controller as target; the repository is not stored.
     */
    public LoginStateListener2(ConnectionController connectionController, OneApiDeviceRepository repository) {

        this.kind = 4;
        this.target = connectionController;
    }

    @Override
    public final void OnCallback(LoginState loginState) {
        ConnectionState5 connectionState2;
        // Stays -1 when loginState is null, so case 4 and the default branch then match neither 1
        // nor 2 and do nothing.
        int mapped = -1;

        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(loginState);
                return;
            case 1: {
                LoginRequest loginRequest = (LoginRequest) this.target;

                Context context = (RemoteControlApplication) loginRequest.application;

                if (loginState == LoginState.LoggedIn) {
                    LockManager lockManager = (LockManager) loginRequest.lockManager;

                    // The promotion opens only if it was not already shown for this login, was
                    // never recorded as promoted, the device has a secure lock, and lock
                    // protection is still off.
                    if (!loginRequest.promptShown &&
                            !((SharedPreferences) loginRequest.preferences).getBoolean("lock_promoted", false) &&
                            (lockManager.isDeviceSecured() && !lockManager.preferences.getBoolean("lock_enabled", false))) {
                        // Fails with an uninitialized error when viewFactory was never set, before
                        // any activity starts.
                        if (UiHelpers.viewFactory == null) {
                            ObjectUtils.throwUninitialized("viewFactory");
                            throw null;
                        }
                        Intent intent = new Intent(context, BiometricProtectionPromotionActivity.class);
                        // The context is the application rather than an activity, and Android
                        // requires this flag to start an activity from a non-activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    // Reset on every LoggedIn callback, whether or not the screen opened.
                    loginRequest.promptShown = false;
                }
                return;
            }
            case 2: {
                ConditionalAccessNotificationHandler accessNotificationHandler = (ConditionalAccessNotificationHandler) this.target;

                // On sign-out, remove every active notification with id 18.
                if (accessNotificationHandler.lastState == LoginState.LoggedIn && loginState == LoginState.ReadyForLogin) {
                    NotificationHelper notificationHelper = new NotificationHelper(accessNotificationHandler.application);
                    StatusBarNotification[] activeNotifications = notificationHelper.notificationManager.getActiveNotifications();
                    Iterable<StatusBarNotification> notifications;
                    // A null array from the manager counts as no active notifications.
                    if (activeNotifications == null) {
                        notifications = new ArrayList<>();
                    } else {
                        notifications = Arrays.asList(activeNotifications);
                    }
                    ArrayList<StatusBarNotification> matching = new ArrayList<>();
                    for (StatusBarNotification notification : notifications) {
                        if (notification.getId() == 18) {
                            matching.add(notification);
                        }
                    }
                    for (StatusBarNotification notification : matching) {
                        notificationHelper.cancel(18, notification.getTag());
                    }
                }

                // Stored after the check, so the next callback compares against this state;
                // LoggedIn then ReadyForLogin cancels, but ReadyForLogin twice does not.
                accessNotificationHandler.lastState = loginState;
                return;
            }
            case 3: {
                ConnectionHistoryManager manager = (ConnectionHistoryManager) this.target;
                LoginState previousState = manager.loginState;
                LoginState[] signedInStates = {LoginState.LoginInProgress, LoginState.NotReady_LoginPending,
                        LoginState.LoggedIn};

                // For example, LoginInProgress followed by ReadyForLogin clears the history, while
                // ReadyForLogin followed by ReadyForLogin does not.
                if (ArrayUtils.isAnyOf(previousState, signedInStates) && loginState == LoginState.ReadyForLogin) {
                    Logger.info("ConnectionHistoryManager", "Clear ConnectionHistory due to Account Sign Out");
                    manager.uiController.clearHistory();
                }

                manager.loginState = loginState;
                return;
            }
            case 4:
                // The switch map turns the state's ordinal into a case number; only the results 1
                // and 2 lead to any action.
                if (loginState != null) {
                    mapped = ConnectionControllerSwitchMap.$SwitchMap$com$teamviewer$remotecontrollib$swig$LoginState[loginState.ordinal()];
                }

                if (mapped != 1) {
                    // Result 2 clears the signed-in flag and, under SessionCache.lock, the cached
                    // session before it posts the status.
                    if (mapped == 2) {
                        LoginFlags.signedIn.set(false);
                        synchronized (SessionCache.lock) {
                            SessionCache.current = null;
                        }
                        ConnectionController connectionController = (ConnectionController) this.target;
                        // Only LoggedIn posts Connected; every other state posts Offline.
                        switch (loginState) {
                            case LoggedIn:
                                connectionState2 = ConnectionState5.Connected;
                                break;
                            default:
                                connectionState2 = ConnectionState5.Offline;
                                break;
                        }
                        connectionController.connectionStatus.post(connectionState2);
                    }
                } else {
                    // Result 1 sets the signed-in flag and posts the status in the same way as
                    // result 2, but leaves the session cache alone.
                    LoginFlags.signedIn.set(true);
                    ConnectionController connectionController = (ConnectionController) this.target;
                    switch (loginState) {
                        case LoggedIn:
                            connectionState2 = ConnectionState5.Connected;
                            break;
                        default:
                            connectionState2 = ConnectionState5.Offline;
                            break;
                    }
                    connectionController.connectionStatus.post(connectionState2);
                }
                return;
            default: {
                TrustedDeviceNotificationHandler handler = (TrustedDeviceNotificationHandler) this.target;
                LinkedList pendingRequests = handler.pendingRequests;

                if (loginState != null) {
                    mapped = TrustedDeviceSwitchMap.$SwitchMap$com$teamviewer$remotecontrollib$swig$LoginState[loginState.ordinal()];
                }

                if (mapped != 1) {
                    if (mapped == 2) {
                        NotificationHelper notificationHelper = new NotificationHelper(handler.application);
                        StatusBarNotification[] activeNotifications = notificationHelper.notificationManager.getActiveNotifications();
                        Iterable<StatusBarNotification> notifications;
                        if (activeNotifications == null) {
                            notifications = new ArrayList<>();
                        } else {
                            notifications = Arrays.asList(activeNotifications);
                        }
                        ArrayList<StatusBarNotification> matching = new ArrayList<>();
                        for (StatusBarNotification notification : notifications) {
                            // Notifications are matched by tag here rather than by id, and each
                            // one is cancelled with its own id and that tag.
                            if (ObjectUtils.areEqual(notification.getTag(),
                                    "TeamViewerRcTrustedDeviceNotification")) {
                                matching.add(notification);
                            }
                        }
                        for (StatusBarNotification notification : matching) {
                            notificationHelper.cancel(notification.getId(), "TeamViewerRcTrustedDeviceNotification");
                        }
                    }
                } else {
                    // Show every notification that was queued while signed out.
                    while (!pendingRequests.isEmpty()) {
                        // remove takes from the head, so notifications are shown in the order they
                        // were queued, and the queue ends empty.
                        PendingNotification pending = (PendingNotification) pendingRequests.remove();
                        int id = pending.id;
                        String title = pending.title;
                        String text = pending.text;
                        // Each notification is shown by its own coroutine on the main dispatcher,
                        // so this callback returns without waiting for them.
                        CoroutineUtils.launch(CoroutineScopes.create(MainDispatcher.dispatcher), null, null,
                                new ShowNotificationTask(title, text, handler, id, null), 3);
                    }
                }
                return;
            }
        }
    }
}
