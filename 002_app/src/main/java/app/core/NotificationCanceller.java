package app.core;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Removes a notification the app has shown, by its id and tag (null for none).
 */
public final class NotificationCanceller {
    public final Context context;

    public NotificationCanceller(Context context) {
        this.context = context;
    }

    public final void cancel(int id, String tag) {
        NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            Logger3.warning("TVNotificationManager", "cancel: NotificationManager is NULL");
            return;
        }
        manager.cancel(tag, id);
    }
}
