package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

/**
 * What the application builds from the connector, its event hub and the preferences in
 * initializeComponents and then drops (the 4-argument role of the name RecentDeviceResolver; the
 * built RecentDeviceResolver is the library loader's copy). It logs as "RemoteControlViewManager":
 * it opens the session screen when a connection is made (SessionScreenStarter, the merged
 * SessionEventHandler2's kind 10, whose payload it is), listening on the event hub it is handed.
 */
public final class RecentDevicesWatch {
    public final Context context;
    public final ComputerConnector connector;
    public final EventHub eventHub;
    public final SharedPreferences preferences;

    public RecentDevicesWatch(Context context, ComputerConnector connector, EventHub eventHub, SharedPreferences preferences) {
        this.context = context;
        this.connector = connector;
        this.eventHub = eventHub;
        this.preferences = preferences;
        eventHub.registerListener(EventType.EVENT_SESSION_CONNECTION_STATE_UPDATE, new SessionScreenStarter(this));
    }
}
