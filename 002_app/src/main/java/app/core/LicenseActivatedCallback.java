/*
 * Turns a license-activation signal into a user notification. The notification has the app name as
 * its title and a message that includes the license name. It disappears when tapped and is posted
 * with id 11. If no NotificationManager is available, it logs an error and posts nothing. On
 * Android TV, a builder is recovered from the notification and given a recommendation category, a
 * large icon and a colour.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.ixnevan.swigcallbacklib.StringSignalCallbackImpl;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * This callback will notify the user about a newly activated license.
 */
public final class LicenseActivatedCallback extends StringSignalCallbackImpl {
    /**
     * Used both for string and resource lookup and to reach system services.
     */
    public final Context app;

    /**
     * @param app The current instance of RemoteControlApplication.
     */
    public LicenseActivatedCallback(Context app) {
        this.app = app;
    }

    @Override
    public void OnCallback(String licenseName) {
        final String title = app.getString(R.string.tv_app_name);
        final String message = app.getString(R.string.tv_license_activated_notification_message, licenseName);

        Notification notification = TvNotification.create(app,
                title, message, message,
                R.drawable.tv_notification_icon, false, false,
                TvNotification.getLaunchIntent(app), 21,
                NotificationChannelType.LICENSE_NOTIFICATION, false, false).build();
        // This flag is set on the built notification, so it is present whether or not the TV
        // branch runs.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager = (NotificationManager) app.getSystemService("notification");
        if (notificationManager == null) {
            Logger.error("TVNotificationManager", "showNotification: NotificationManager is NULL");
            return;
        }
        // On TV devices the notification is shown as a recommendation
        if (new ComputerAlertsController(app).isAndroidTv()) {
            Notification.Builder builder = Notification.Builder.recoverBuilder(app, notification);
            builder.setCategory("recommendation");
            builder.setLargeIcon(BitmapFactory.decodeResource(app.getResources(), R.drawable.tv_icon_recommendation));
            builder.setColor(app.getColor(R.color.tv_colorRecommendation));
        }
        // A null tag with the fixed id 11 means a later activation replaces any earlier
        // notification that is still shown.
        notificationManager.notify(null, 11, notification);
    }
}
