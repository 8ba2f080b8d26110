/*
 * When the installation ID changes, requests a fresh messaging token, but only if messaging
 * auto-init is enabled. The new ID value itself is not read.
 */
package app.core;

import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FidChangeListener implements FidListener {

    public final FirebaseMessaging messaging;

    public FidChangeListener(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }

    @Override
    public void onFidChanged(String fid) {
        if (messaging.isAutoInitEnabled()) {
            messaging.getToken();
        }
    }
}
