/*
 * Handles Firebase Cloud Messaging callbacks for the app. Each incoming data message goes to every
 * handler in MessageHandlerRegistry whose notificationType equals the message's "notificationType"
 * entry, together with the message priority converted to MessagePriority. When a token is
 * registered, a native PushNotificationRegistration is built and the token is sent to it with the
 * device language. The token is sent only if it differs from the one stored in
 * FcmRegistrationHelper.lastToken. That shared reference is cleared again when sending fails.
 */
package com.ixnevan.fcm.services;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixnevan.fcm.swig.PushNotificationRegistration;

import app.core.FcmRegistrationHelper;
import app.core.Logger3;
import app.core.MessageHandler;
import app.core.MessageHandlerRegistry;
import app.core.MessagePriority;
import app.core.ObjectUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * A service that listens on Firebase downstream messages.
 */
public final class FcmListenerService extends FirebaseMessagingService {
    private static final String LOG = "FcmListenerService";
    private static final String NOTIFICATION_TYPE_KEY = "notificationType";

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Logger3.INSTANCE.warn(LOG, "onDeletedMessages called!");
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Read once for logging only; it is null when the message carries no such key, and the log
        // then shows "null".
        final Object notificationType = message.getData().get(NOTIFICATION_TYPE_KEY);
        final int priority = message.getPriority();
        Logger3.info(LOG, "FCM message received, notificationType=" + notificationType + " (priority=" + priority + ")");

        for (MessageHandler handler : (ArrayList<MessageHandler>) MessageHandlerRegistry.handlers) {
            MessagePriority convertedPriority;
            // FCM high maps to PRIORITY_HIGH and normal to PRIORITY_NORMAL; any other value, such
            // as FCM's unknown priority, becomes PRIORITY_UNKNOWN. The result is the same for
            // every handler in the loop.
            switch (message.getPriority()) {
                case RemoteMessage.PRIORITY_HIGH:
                    convertedPriority = MessagePriority.PRIORITY_HIGH;
                    break;
                case RemoteMessage.PRIORITY_NORMAL:
                    convertedPriority = MessagePriority.PRIORITY_NORMAL;
                    break;
                default:
                    convertedPriority = MessagePriority.PRIORITY_UNKNOWN;
                    break;
            }
            Map<String, String> data = message.getData();
            // Only handlers registered for this notification type receive the message
            if (data.containsKey(NOTIFICATION_TYPE_KEY)
                    && ObjectUtils.areEqual(handler.notificationType, data.get(NOTIFICATION_TYPE_KEY))) {
                handler.handle(data, convertedPriority);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
    }

    /**
     * Both early returns leave lastToken untouched, so a later call with the same token still gets
     * through the equality check.
     */
    @Override
    public void onRegistered(String token) {
        super.onRegistered(token);

        Logger3.info(LOG, "Token refresh required");
        PushNotificationRegistration registration = FcmRegistrationHelper.INSTANCE.createRegistration();
        if (registration == null) {
            Logger3.error("FcmToken", "Could not create PushNotificationRegistration");
            return;
        }
        if (FirebaseApp.getApps(this).isEmpty()) {
            Logger3.error("FcmToken", "FirebaseApp is not initialized");
            return;
        }
        try {
            Logger3.INSTANCE.debug("FcmToken", "Token retrieved");
            // Register again only when the token differs from the last one seen
            if (!token.equals(FcmRegistrationHelper.lastToken.getAndSet(token))) {
                // The language is the two- or three-letter ISO code of the default locale, for
                // example "de" when the device runs in German.
                registration.CreatePushNotificationRegistration(token, Locale.getDefault().getLanguage());
            }
        } catch (Exception e) {
            Logger3.error("FcmToken", "Token retrieval failed");
            Logger3.logException("FcmToken", e);
            // Resets only if lastToken still holds this token, so the next call with the same
            // token retries the registration. A newer token stored meanwhile by another call is
            // kept.
            FcmRegistrationHelper.lastToken.compareAndSet(token, null);
        }
    }
}
