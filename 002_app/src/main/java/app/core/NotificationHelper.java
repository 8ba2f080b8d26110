package app.core;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Holds the system notification manager for the given context.
 */
public final class NotificationHelper {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Removes the shown notification with this id and tag. */
    public final void cancel(int id, String tag) {
        notificationManager.cancel(tag, id);
    }
}
