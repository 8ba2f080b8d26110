package app.core;

import android.service.notification.StatusBarNotification;

import com.ixnevan.remotecontrollib.swig.AccountLoginStateChangedSignalCallbackImpl;
import com.ixnevan.remotecontrollib.swig.LoginState;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The conditional-access handler's login listener: on sign-out (LoggedIn to ReadyForLogin) every
 * active conditional-access notification (id 18) is removed; every state is recorded as the
 * handler's loginState. This is kind 2 of the R8-merged LoginStateListener2, written beside it
 * with the same body (its lastState is the handler's loginState); LoginStateListener2 keeps it.
 */
public final class ConditionalAccessLoginListener extends AccountLoginStateChangedSignalCallbackImpl {
    public final ConditionalAccessNotificationHandler target;

    public ConditionalAccessLoginListener(ConditionalAccessNotificationHandler target) {
        super();
        this.target = target;
    }

    @Override
    public final void OnCallback(LoginState loginState) {
        ConditionalAccessNotificationHandler accessNotificationHandler = this.target;
        // On sign-out, remove every active notification with id 18.
        if (accessNotificationHandler.loginState == LoginState.LoggedIn && loginState == LoginState.ReadyForLogin) {
            NotificationHelper notificationHelper = new NotificationHelper(accessNotificationHandler.application);
            StatusBarNotification[] activeNotifications = notificationHelper.notificationManager.getActiveNotifications();
            Iterable<StatusBarNotification> notifications;
            // A null result from the manager is treated as no active notifications.
            if (activeNotifications == null) {
                notifications = new ArrayList<>();
            } else {
                notifications = Arrays.asList(activeNotifications);
            }
            // Matches are collected before any cancel, so cancelling never runs while the
            // notification list is being walked.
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
        // Recorded on every callback, so the sign-out test compares against the immediately
        // preceding state.
        accessNotificationHandler.loginState = loginState;
    }
}
