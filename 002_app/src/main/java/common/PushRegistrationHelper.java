package common;

import app.core.FcmRegistrationHelper;

import com.ixnevan.fcm.swig.PushNotificationRegistration;

/**
 * The push registration as the registration job uses it: it hands out the registration of
 * FcmRegistrationHelper (built on first use), lets go of it once a job is done, and tells whether a
 * token may be sent.
 */
public final class PushRegistrationHelper {
    public static final PushRegistrationHelper instance = new PushRegistrationHelper();

    private PushRegistrationHelper() {
    }

    /**
     * Null when no notification type has been added yet.
     */
    public PushNotificationRegistration getRegistration() {
        return FcmRegistrationHelper.INSTANCE.getOrCreateRegistration();
    }

    /**
     * Drops the kept registration; the next getRegistration builds a new one. Whoever still holds
     * the old one may go on using it.
     */
    public void release() {
        synchronized (FcmRegistrationHelper.INSTANCE) {
            FcmRegistrationHelper.registration = null;
        }
    }

    /**
     * A token is sent only when it has text.
     */
    public boolean isValidToken(String token) {
        return token != null && !token.trim().isEmpty();
    }
}
