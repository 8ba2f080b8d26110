// Stand-in for the old Firebase Instance ID service (gone from the served firebase-iid): the
// service whose onTokenRefresh is called when the registration token changes.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }
}
