// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging is not served
// from Maven Central). No push server reaches this machine: the service only hands messages and
// tokens that are delivered to it (by dispatch) to the app's overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }

    public void onRegistered(String token) {
    }

    /** Hands a delivered message to onMessageReceived, as the push transport would. */
    public final void dispatch(RemoteMessage message) {
        onMessageReceived(message);
    }

    /** Hands a new registration token to onNewToken and onRegistered. */
    public final void dispatchToken(String token) {
        onNewToken(token);
        onRegistered(token);
    }
}
