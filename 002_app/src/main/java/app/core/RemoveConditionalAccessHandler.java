/*
 * Handles one push notification type, the removal of conditional access connection authentication,
 * by cancelling the notification shown for the affected session. The type id given to the base
 * handler is the numeric swig value of that NotificationType, rendered as a string.
 */
package app.core;

import android.content.Context;

import com.ixnevan.fcm.swig.NotificationType;

import java.util.Map;

public final class RemoveConditionalAccessHandler extends MessageHandler {
    public static final String NOTIFICATION_TYPE_ID = String.valueOf(NotificationType.RemoveConditionalAccessConnectionAuthentication.swigValue());
    public final Context application;

    public RemoveConditionalAccessHandler(Context remoteControlApplication) {
        super(NOTIFICATION_TYPE_ID);
        this.application = remoteControlApplication;
    }

    @Override // app.core.MessageHandler
    public final void handle(Map map, MessagePriority messagePriority) {
        Logger3.info("RemoveConditionalAccessAuthenticationNotificationHandler", "Remove Conditional Access authentication notification received");
        // The value must be a String or the cast throws; when the key is absent, a warning is
        // logged and nothing is cancelled.
        String sessionId = (String) map.get("sessionId");
        if (sessionId != null) {
            new NotificationCanceller(this.application).cancel(18, sessionId);
        } else {
            Logger3.warning("RemoveConditionalAccessAuthenticationNotificationHandler", "Notification data missing");
        }
    }
}
