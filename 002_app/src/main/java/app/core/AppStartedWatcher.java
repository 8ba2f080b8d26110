package app.core;

import com.ixnevan.teamviewerlib.event.EventHub;


/**
 * At EVENT_TEAMVIEWER_APP_STARTED the network control gets the activity tracker and is started,
 * unless the EULA is still pending; the application registers callback at its hub. The body is
 * SessionEventHandler2's case 0 (R8-merged), which keeps its cases.
 */
public final class AppStartedWatcher {
    public final EventHub eventHub;
    public NetworkController networkController;
    public final EventTypeListener callback = (type, properties) -> {
        NetworkController controller = this.networkController;
        // Nothing happens before the controller is set.
        if (controller != null) {
            AbstractNetworkControlMethod control = controller.networkControl;
            Logger3.log("AbstractNetworkControlMethod", "onAppStarted");
            control.activityTracker = controller.activityManager;
            control.start(controller.eulaPending);
        }
    };

    public AppStartedWatcher(EventHub eventHub) {
        eventHub.getClass();
        this.eventHub = eventHub;
    }
}
