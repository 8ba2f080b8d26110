package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A push that withdraws a conditional-access request removes the approval notification of that
 * session (id 18, tagged with the session id) and leaves the others; without a session id nothing
 * is removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RemoveConditionalAccessHandlerTest {

    @Test
    public void theWithdrawnSessionsApprovalNotificationIsRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("ca", "ca", NotificationManager.IMPORTANCE_HIGH));
        manager.notify("4711", 18, new Notification.Builder(app, "ca").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        manager.notify("4712", 18, new Notification.Builder(app, "ca").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        RemoveConditionalAccessHandler handler = new RemoveConditionalAccessHandler(app);

        handler.handle(Map.of("other", "x"), MessagePriority.PRIORITY_HIGH);
        assertEquals(2, manager.getActiveNotifications().length);

        handler.handle(Map.of("sessionId", "4711"), MessagePriority.PRIORITY_HIGH);
        assertEquals(1, manager.getActiveNotifications().length);
        assertEquals("4712", manager.getActiveNotifications()[0].getTag());
    }
}
