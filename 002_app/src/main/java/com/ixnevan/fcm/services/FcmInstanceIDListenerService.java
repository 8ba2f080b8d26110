package com.ixnevan.fcm.services;

import com.google.firebase.iid.FirebaseInstanceIdService;

import o.Logger;

/**
 * Schedules a new registration once FCM refreshes the cloud messaging token
 */

public class FcmInstanceIDListenerService extends FirebaseInstanceIdService {
    /**
     * Called by Firebase when the token changes; registration itself is left to
     * RegistrationJobIntentService.
     */
    @Override
    public void onTokenRefresh() {
        Logger.log("FcmInstanceIdService", "Token refresh required");
        RegistrationJobIntentService.Companion.enqueueRegistration(this);
    }
}
