package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.google.firebase.messaging.RemoteMessage;
import com.ixnevan.fcm.services.FcmListenerService;
import com.ixnevan.fcm.swig.NotificationType;
import com.ixnevan.remotecontrolviewlib.activity.ConditionalAccessAuthenticationConnectionRequestActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A conditional-access push handed to the app's messaging service shows the approval notification
 * of its session (id 18, tagged with the session id; one without its payload shows nothing), whose
 * tap opens the connection request page, where allowing answers the core. A push that withdraws a
 * conditional-access request removes the approval notification of that session and leaves the
 * others; without a session id nothing is removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RemoveConditionalAccessHandlerTest {

    @Test
    public void aConditionalAccessPushShowsItsNotificationWhoseTapOpensThePageThatAllowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        FcmListenerService service = Robolectric.buildService(FcmListenerService.class).create().get();
        String type = String.valueOf(NotificationType.ConditionalAccessConnectionAuthentication.swigValue());
        // The core's keep-alive reports it reached its servers (the stand-in core never does).
        KeepAliveController2 keepAlive = NetworkMonitor.getState();
        ConnectionState2 stateBefore = keepAlive.state;
        keepAlive.publishState(ConnectionState2.Online);
        try {
            service.dispatch(new RemoteMessage(Map.of("notificationType", type, "sessionId", "4711",
                    "encryptedSessionKey", "key"), RemoteMessage.PRIORITY_HIGH));
            service.dispatch(new RemoteMessage(Map.of("notificationType", type, "sessionId", "4712",
                    "encryptedSessionKey", "key", "encryptedPayload", "payload"), RemoteMessage.PRIORITY_HIGH));
            ShadowLooper.idleMainLooper();

            StatusBarNotification[] shown = manager.getActiveNotifications();
            assertEquals(1, shown.length);
            assertEquals("4712", shown[0].getTag());
            assertEquals(18, shown[0].getId());
            shown[0].getNotification().contentIntent.send();
            Intent tapped = shadowOf(app).getNextStartedActivity();
            assertEquals(ConditionalAccessAuthenticationConnectionRequestActivity.class.getName(), tapped.getComponent().getClassName());
            ConditionalAccessAuthenticationConnectionRequestActivity page =
                    Robolectric.buildActivity(ConditionalAccessAuthenticationConnectionRequestActivity.class, tapped).setup().get();
            page.findViewById(R.id.allow_button).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            keepAlive.state = stateBefore;
        }
        // The core answered the allow of this request.
        assertTrue(ShadowLog.getLogsForTag("ConditionalAccessAuthViewModel").stream()
                .anyMatch(log -> log.msg.equals("Connection request allowed")));
    }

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
