package app.core;

import com.ixnevan.teamviewerlib.event.EventHub;

/**
 * Hands EVENT_APP_TASK_REMOVED on to its target's release(); the application registers callback
 * at its hub. This is the (EventHub, 27) role of the R8-merged MultiTypeHolder with
 * SessionEventHandler2's default case (kind 14), which both keep their cases.
 */
public final class TaskRemovedWatcher {
    public final EventHub eventHub;
    public Releasable target;
    public final EventTypeListener callback = (type, properties) -> {
        Releasable target = this.target;
        if (target != null) {
            target.release();
        }
    };

    public TaskRemovedWatcher(EventHub eventHub) {
        eventHub.getClass();
        this.eventHub = eventHub;
    }
}
