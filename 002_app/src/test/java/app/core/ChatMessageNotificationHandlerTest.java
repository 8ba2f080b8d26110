package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A chat push while the app is not in front shows the chat notification (id 6) with the number
 * of unread messages; a later push with no unread messages left removes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatMessageNotificationHandlerTest {

    @Test
    public void unreadChatMessagesAreShownAndRemovedWhenRead() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("TV_CHAT_MESSAGES_NOTIFICATION_CHANNEL", "chat",
                NotificationManager.IMPORTANCE_DEFAULT));
        ChatMessageNotificationHandler handler = new ChatMessageNotificationHandler(app);

        handler.handle(Map.of("title", "Chat", "unreadCount", "3", "chatRoomId", "room-1"), MessagePriority.PRIORITY_HIGH);

        StatusBarNotification[] shown = manager.getActiveNotifications();
        assertEquals(1, shown.length);
        assertEquals(6, shown[0].getId());
        Notification notification = shown[0].getNotification();
        assertEquals(3, notification.number);
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("3"));

        handler.handle(Map.of("title", "Chat", "unreadCount", "0", "chatRoomId", "room-1"), MessagePriority.PRIORITY_HIGH);

        assertEquals(0, manager.getActiveNotifications().length);
    }
}
