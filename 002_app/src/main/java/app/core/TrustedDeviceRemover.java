package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The coroutine block that handles one trusted-device request of a push message (launched by
 * TrustedDeviceNotificationHandler at once when online and logged in, or when the login comes back
 * for the queued ones). In the first commit it has the request's payload decrypted by the core's
 * trusted-device request view model, whose answer becomes the "trust this device?" notification
 * (TrustedDeviceNotifier); that chain is not in this build (its payload binding, the request screen
 * and the trust service are not in the tree). So the request is logged and nothing is trusted.
 */
public final class TrustedDeviceRemover implements Function2 {
    public final String encryptedSessionKey;
    public final String encryptedPayload;
    public final TrustedDeviceNotificationHandler handler;
    public final int sessionId;

    public TrustedDeviceRemover(String encryptedSessionKey, String encryptedPayload, TrustedDeviceNotificationHandler handler,
            int sessionId, kotlin.coroutines.Continuation continuation) {
        this.encryptedSessionKey = encryptedSessionKey;
        this.encryptedPayload = encryptedPayload;
        this.handler = handler;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Logger3.warning("TrustedDeviceNotificationHandler", "Trusted device request " + this.sessionId + " not shown: no request screen in this build");
        return kotlin.Unit.INSTANCE;
    }
}
