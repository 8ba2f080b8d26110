package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * When the core reports a newly activated license, the user gets one notification (id 11) on the
 * license channel naming the license, which opens the app and goes away when tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LicenseActivatedCallbackTest {

    @Test
    public void anActivatedLicenseIsAnnouncedInOneNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("TV_LICENSE_NOTIFICATION_CHANNEL", "license",
                NotificationManager.IMPORTANCE_DEFAULT));
        LicenseActivatedCallback callback = new LicenseActivatedCallback(app);

        callback.OnCallback("Premium");
        callback.OnCallback("Corporate");

        StatusBarNotification[] shown = manager.getActiveNotifications();
        assertEquals(1, shown.length);
        assertEquals(11, shown[0].getId());
        Notification notification = shown[0].getNotification();
        assertEquals("TV_LICENSE_NOTIFICATION_CHANNEL", notification.getChannelId());
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        assertTrue(text.toString().contains("Corporate"));
        assertNotNull(notification.contentIntent);
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }
}
