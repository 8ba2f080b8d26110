package app.core;

import android.content.Context;

/**
 * What the application builds first in initializeFeatures from a UI watcher, a session-shutdown
 * watcher, a task-removed watcher and the connector (the 5-argument role of the R8-merged
 * io.sentry.android.core.n1, which keeps its own role). The body of that role is not in the tree:
 * it only keeps what it is handed, and registers none of the watchers (the application registers
 * its second set of watchers for the network controller itself).
 */
public final class ConnectorUiWatch {
    public final Context context;
    public final UiWatcher uiWatcher;
    public final SessionShutdownWatcher shutdownWatcher;
    public final TaskRemovedWatcher taskRemovedWatcher;
    public final ComputerConnector connector;

    public ConnectorUiWatch(Context context, UiWatcher uiWatcher, SessionShutdownWatcher shutdownWatcher,
            TaskRemovedWatcher taskRemovedWatcher, ComputerConnector connector) {
        this.context = context;
        this.uiWatcher = uiWatcher;
        this.shutdownWatcher = shutdownWatcher;
        this.taskRemovedWatcher = taskRemovedWatcher;
        this.connector = connector;
    }
}
