/*
 * Runnable that calls one of two static FirebaseMessaging methods on the stored instance when it
 * runs. Kind 0 selects FirebaseMessaging.b, and any other value selects FirebaseMessaging.i.
 */
package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingRunnable implements Runnable {
    /**
     * Fixed at construction, so each instance always runs the same one of the two calls.
     */
    public final byte kind;
    public final FirebaseMessaging messaging;

    public MessagingRunnable(FirebaseMessaging firebaseMessaging, byte kind) {
        this.kind = kind;
        this.messaging = firebaseMessaging;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (kind) {
            case 0:
                FirebaseMessaging.b(firebaseMessaging);
                return;
            default:
                FirebaseMessaging.i(firebaseMessaging);
                return;
        }
    }
}
