package app.core;

import android.service.notification.StatusBarNotification;

import com.ixnevan.remotecontrollib.swig.AccountLoginStateChangedSignalCallbackImpl;
import com.ixnevan.remotecontrollib.swig.LoginState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * The trusted-device handler's login listener: once logged in, every request queued while signed
 * out is handled in the order queued; on sign-out every trusted-device notification is cancelled.
 * This is the default kind (5) of the R8-merged LoginStateListener2, written beside it with the
 * same body (its switch map: 1 = LoggedIn, 2 = ReadyForLogin); LoginStateListener2 keeps it.
 */
public final class TrustedDeviceLoginListener extends AccountLoginStateChangedSignalCallbackImpl {
    /**
     * The trusted-device notifier posts its notifications under a tag that ends with this (the
     * product's prefix before it); those are the ones cancelled on sign-out.
     */
    public static final String NOTIFICATION_TAG_SUFFIX = "RcTrustedDeviceNotification";

    public final TrustedDeviceNotificationHandler target;

    public TrustedDeviceLoginListener(TrustedDeviceNotificationHandler target) {
        super();
        this.target = target;
    }

    @Override
    public final void OnCallback(LoginState loginState) {
        TrustedDeviceNotificationHandler handler = this.target;
        LinkedList pendingRequests = handler.pendingRequests;
        if (loginState == LoginState.LoggedIn) {
            // Show every notification that was queued while signed out. Requests are taken from
            // the head, so they are launched in the order queued, each as its own coroutine on the
            // main dispatcher.
            while (!pendingRequests.isEmpty()) {
                SessionRequest pending = (SessionRequest) pendingRequests.remove();
                CoroutineUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), null, null,
                        new TrustedDeviceRemover(pending.encryptedSessionKey, pending.encryptedPayload, handler, pending.sessionId, null), 3);
            }
        } else if (loginState == LoginState.ReadyForLogin) {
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
                String tag = notification.getTag();
                if (tag != null && tag.endsWith(NOTIFICATION_TAG_SUFFIX)) {
                    matching.add(notification);
                }
            }
            for (StatusBarNotification notification : matching) {
                // Each match is cancelled by its own id, since only the tag is shared.
                notificationHelper.cancel(notification.getId(), notification.getTag());
            }
        }
    }
}
