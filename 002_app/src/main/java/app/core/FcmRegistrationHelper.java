/*
 * Holds one process-wide push registration built from a shared set of notification types. Types
 * are collected through addNotificationType. The first getOrCreateRegistration call passes them to
 * the factory and caches the result in a static field, so types must be added before that call.
 * Later additions are refused with a logged error. createRegistration only forwards to the cached
 * lookup.
 */
package app.core;

import com.ixnevan.fcm.swig.NotificationType;
import com.ixnevan.fcm.swig.NotificationTypes;
import com.ixnevan.fcm.swig.PushNotificationRegistration;
import com.ixnevan.fcm.swig.PushNotificationRegistrationFactory;

import java.util.concurrent.atomic.AtomicReference;

public final class FcmRegistrationHelper {
    public static final FcmRegistrationHelper INSTANCE = new FcmRegistrationHelper();
    public static final NotificationTypes notificationTypes = new NotificationTypes();
    public static final AtomicReference listenerRef = new AtomicReference<>();
    public static PushNotificationRegistration registration;
    /** The push token the listener service saw last; a new one is registered again. */
    public static final AtomicReference<String> lastToken = new AtomicReference<>();

    public final PushNotificationRegistration getOrCreateRegistration() {
        // Locking the helper object lets only one caller at a time create and store the
        // registration; every later call returns the cached one.
        synchronized (this) {
            PushNotificationRegistration pushNotificationRegistration = registration;
            if (pushNotificationRegistration != null) {
                return pushNotificationRegistration;
            }
            NotificationTypes types = notificationTypes;
            // An empty type set yields null and caches nothing, so a later call tries again once
            // types have been added.
            if (types.isEmpty()) {
                Logger3.error("FcmRegistrationHelper", "No supported notification type found");
                return null;
            }
            PushNotificationRegistration created = PushNotificationRegistrationFactory.CreatePushNotificationRegistration(types);
            registration = created;
            return created;
        }
    }

    public final PushNotificationRegistration createRegistration() {
        return getOrCreateRegistration();
    }

    public static void addNotificationType(NotificationType notificationType) {
        if (registration != null) {
            Logger3.error("FcmRegistrationHelper", "Notification types have to be added before registration is started");
        } else {
            notificationTypes.add(notificationType);
        }
    }
}
