package com.ixnevan.teamviewer.market.mobile.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.ConnectionManager;
import app.core.DeviceAuthenticationNotificationHandler;
import app.core.MessageHandlerRegistry;
import app.core.MessagePriority;
import app.core.NetworkController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The manifest's application starts on the native core stand-in: it makes the connection manager
 * and the network controller (the network stays off while the EULA is pending), and a device
 * authentication push brings the network up once the EULA is accepted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RemoteControlApplicationTest {
    @Test
    public void deviceAuthenticationPushBringsTheNetworkUp() {
        RemoteControlApplication application = (RemoteControlApplication) RuntimeEnvironment.getApplication();
        assertTrue(RemoteControlApplication.getInstance() instanceof ConnectionManager);
        NetworkController controller = application.networkController;
        assertFalse(controller.networkControl.n());

        DeviceAuthenticationNotificationHandler handler = null;
        for (Object registered : MessageHandlerRegistry.handlers) {
            if (registered instanceof DeviceAuthenticationNotificationHandler) {
                handler = (DeviceAuthenticationNotificationHandler) registered;
            }
        }
        controller.eulaPending = false;
        handler.handle(Collections.emptyMap(), MessagePriority.PRIORITY_HIGH);
        assertTrue(controller.networkControl.n());
    }
}
