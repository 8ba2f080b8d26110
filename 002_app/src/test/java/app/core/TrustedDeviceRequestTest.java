package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import com.ixnevan.remotecontrolviewlib.activity.TrustedDeviceRequestActivity;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A trusted-device request opened from its notification shows who asks; trusting it sends the
 * answer (its outcome is shown) and removes the notification, declining it removes the notification
 * and offers the reset-password dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = RemoteControlApplication.class)
public class TrustedDeviceRequestTest {

    @BeforeClass
    public static void loadCore() {
        NativeCore.load();
    }

    @Test
    public void trustAndDeclineAnswerTheRequestAndRemoveItsNotification() {
        TrustedDeviceRequestActivity trusted = open();
        assertTrue(requestShown(trusted));
        assertEquals("123 456 789", ((TextView) trusted.findViewById(R.id.trusted_device_request_from_teamviewer_id_textview)).getText().toString());
        // The core's keep-alive reports it reached its servers (the stand-in core never does).
        KeepAliveController2 keepAlive = NetworkMonitor.getState();
        ConnectionState2 stateBefore = keepAlive.state;
        keepAlive.publishState(ConnectionState2.Online);
        try {
            trusted.findViewById(R.id.trusted_device_request_trust_button).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            keepAlive.state = stateBefore;
        }
        assertFalse(requestShown(trusted));
        assertEquals(trusted.getString(R.string.tv_trusted_device_authorize_device_success_text), ShadowToast.getTextOfLatestToast());

        TrustedDeviceRequestActivity declined = open();
        declined.findViewById(R.id.trusted_device_request_decline_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(requestShown(declined));
        assertTrue(declined.getSupportFragmentManager().findFragmentByTag("tvdialog") instanceof TvDialogFragment);
    }

    private static TrustedDeviceRequestActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, TrustedDeviceRequestActivity.class)
                .putExtra("ARG_DYNGATE_ID_KEY", "123 456 789").putExtra("ARG_LOCATION_KEY", "Berlin")
                .putExtra("ARG_IP_ADDRESS_KEY", "192.0.2.1").putExtra("ARG_TIMESTAMP_KEY", "20261216T101500")
                .putExtra("ARG_TOKEN_KEY", "token").putExtra("ARG_NOTIFICATION_ID_KEY", 7);
        TrustedDeviceRequestActivity page = Robolectric.buildActivity(TrustedDeviceRequestActivity.class, intent).setup().get();
        // The request's notification, as the page's context sees the notification service.
        notifications(page).createNotificationChannel(new NotificationChannel("td", "td", NotificationManager.IMPORTANCE_HIGH));
        notifications(page).notify("TeamViewerRcTrustedDeviceNotification", 7,
                new Notification.Builder(app, "td").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        return page;
    }

    private static boolean requestShown(TrustedDeviceRequestActivity page) {
        for (StatusBarNotification shown : notifications(page).getActiveNotifications()) {
            if ("TeamViewerRcTrustedDeviceNotification".equals(shown.getTag())) {
                return true;
            }
        }
        return false;
    }

    private static NotificationManager notifications(TrustedDeviceRequestActivity page) {
        return page.getSystemService(NotificationManager.class);
    }
}
