package app.core;

import com.ixnevan.teamviewerlib.event.EventHub;

/**
 * A session host together with the application's notification builder and event hub: what the
 * partner context (InputBlockStateHolder) reads its host and its input-disabled events from.
 */
public final class HostNotifier {
    public final Host host;
    public final RcLocalConstraints notificationBuilder;
    public final EventHub eventHub;

    public HostNotifier(Host host, RcLocalConstraints notificationBuilder, EventHub eventHub) {
        this.host = host;
        this.notificationBuilder = notificationBuilder;
        this.eventHub = eventHub;
    }
}
