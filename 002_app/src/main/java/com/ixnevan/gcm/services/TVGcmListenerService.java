/*
 * Hands each incoming push message Bundle to the current push registration, ignoring the sender;
 * when no registration exists the message is dropped.
 */
package com.ixnevan.gcm.services;

import android.os.Bundle;

import common.BaseGcmListenerService;
import common.PushRegistration;
import common.PushRegistrationProvider;

/**
 * Push Notification Listener Service
 */
public class TVGcmListenerService extends BaseGcmListenerService
{
    @Override
    public void onMessageReceived(String senderID, Bundle notification)
    {
        PushRegistration registration = PushRegistrationProvider.getRegistration();
        if (registration != null) {
            registration.handleMessage(notification);
        }
    }
}
