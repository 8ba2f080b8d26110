package app.core;

import com.ixnevan.teamviewerlib.event.EventHub;

/**
 * Hands EVENT_SESSION_SHUTDOWN on to its target's release2(); the application registers callback
 * at its hub. This is the (EventHub, 23) role of the R8-merged MultiTypeHolder with
 * SessionEventHandler2's case 12, which both keep their cases.
 */
public final class SessionShutdownWatcher {
    public final EventHub eventHub;
    public Releasable2 target;
    public final EventTypeListener callback = (type, properties) -> {
        Releasable2 target = this.target;
        if (target != null) {
            target.release2();
        }
    };

    public SessionShutdownWatcher(EventHub eventHub) {
        eventHub.getClass();
        this.eventHub = eventHub;
    }
}
