package app.core;

import android.content.Context;

import com.ixnevan.fcm.swig.NotificationType;


import java.util.Map;

/**
 * Push messages of type DeviceConnectionAuthentication: a partner asks this device to approve a
 * connection. The request itself comes in over the core's keep-alive connection, where
 * DeviceAuthNotifier shows it as a notification; the push only wakes the app, so this handler
 * brings the network up unless it already runs (the EULA-pending flag still keeps it off).
 * Registered under the string form of the notification type's numeric value. The application
 * builds the handler before its network controller exists and sets the controller in the holder
 * afterwards.
 */
public final class DeviceAuthenticationNotificationHandler extends MessageHandler {
    public static final String NOTIFICATION_TYPE_ID = String.valueOf(NotificationType.DeviceConnectionAuthentication.swigValue());
    public final Context application;
    public final NetworkControllerHolder networkHolder;

    public DeviceAuthenticationNotificationHandler(Context application, NetworkControllerHolder networkHolder) {
        super(NOTIFICATION_TYPE_ID);
        this.application = application;
        this.networkHolder = networkHolder;
    }

    @Override // app.core.MessageHandler
    public final void handle(Map map, MessagePriority messagePriority) {
        Logger3.info("DeviceAuthenticationNotificationHandler", "Device authentication notification received");
        NetworkController controller = this.networkHolder.networkController;
        if (controller == null) {
            Logger3.warning("DeviceAuthenticationNotificationHandler", "network not set up yet");
            return;
        }
        AbstractNetworkControlMethod control = controller.networkControl;
        // Same start as when the UI shows: only while the network does not run yet.
        if (!control.isRunning()) {
            control.start(controller.eulaPending);
        }
    }
}
