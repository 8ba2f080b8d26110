package com.ixnevan.fcm.services;

import static org.junit.Assert.assertEquals;


import app.core.MessageHandler;
import app.core.MessageHandlerRegistry;
import app.core.MessagePriority;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A push message reaches only the handlers registered for its notification type, with its priority. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FcmListenerServiceTest {
    private final List<String> received = new ArrayList<>();
    private final List<MessageHandler> registered = new ArrayList<>();

    private void register(String type) {
        MessageHandler handler = new MessageHandler(type) {
            @Override
            public void handle(Map map, MessagePriority priority) {
                received.add(notificationType + ":" + map.get("payload") + ":" + priority);
            }
        };
        registered.add(handler);
        MessageHandlerRegistry.handlers.add(handler);
    }

    @After
    public void unregister() {
        MessageHandlerRegistry.handlers.removeAll(registered);
    }

    @Test
    public void messageGoesToTheHandlerOfItsTypeOnly() {
        register("chat");
        register("deviceAuthentication");
        FcmListenerService service = Robolectric.buildService(FcmListenerService.class).create().get();

        service.onMessageReceived(new RemoteMessage(Map.of("notificationType", "chat", "payload", "hello"), RemoteMessage.PRIORITY_HIGH));
        service.onMessageReceived(new RemoteMessage(Map.of("payload", "untyped"), RemoteMessage.PRIORITY_NORMAL));
        service.onMessageReceived(new RemoteMessage(Map.of("notificationType", "deviceAuthentication", "payload", "x"), 7));

        assertEquals(List.of("chat:hello:PRIORITY_HIGH", "deviceAuthentication:x:PRIORITY_UNKNOWN"), received);
    }
}
