package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The notification-builder role of the R8-merged ToastUtils (createNotificationBuilder /
 * buildNotification / getLaunchIntent), on the real NotificationCompat.Builder that its
 * NotificationBuilder copies: a notification on the given channel that opens the intent when
 * tapped and cancels itself.
 */
public final class TvNotification {
    private TvNotification() {
    }

    public static NotificationCompat.Builder create(Context context, String title, String text, String ticker, int icon,
            boolean useBigTextStyle, boolean ongoing, Intent intent, int requestCode, NotificationChannelType notificationChannelType,
            boolean defaultForegroundBehavior, boolean alertUser) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 31 a PendingIntent needs an explicit mutability flag (immutable | cancel current).
        PendingIntent activity = PendingIntent.getActivity(context, requestCode, intent, sdkInt >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notificationChannelType.channelId);
        builder.setSmallIcon(icon);
        builder.setTicker(ticker);
        builder.setWhen(System.currentTimeMillis());
        // A null text leaves the content text unset, but the big-text style below still receives it.
        if (text != null) {
            builder.setContentText(text);
        }
        builder.setContentTitle(title);
        builder.setContentIntent(activity);
        builder.setAutoCancel(true);
        builder.setOngoing(ongoing);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        if (alertUser) {
            // sound, vibration and lights (which also sets FLAG_SHOW_LIGHTS)
            builder.setDefaults(7);
        }
        if (defaultForegroundBehavior) {
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_DEFAULT);
        } else if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        }
        if (useBigTextStyle) {
            builder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(text));
        }
        return builder;
    }

    public static Notification buildNotification(Context context, String title, String text, String ticker, int icon,
            boolean useBigTextStyle, boolean ongoing, Intent intent, int requestCode, NotificationChannelType notificationChannelType,
            boolean defaultForegroundBehavior, boolean alertUser) {
        return create(context, title, text, ticker, icon, useBigTextStyle, ongoing, intent, requestCode, notificationChannelType,
                defaultForegroundBehavior, alertUser).build();
    }

    /** The app's launcher intent, brought to the front in a new task; null-checked as the caller expects one. */
    public static Intent getLaunchIntent(Context context) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launchIntent.getClass();
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return launchIntent;
    }
}
