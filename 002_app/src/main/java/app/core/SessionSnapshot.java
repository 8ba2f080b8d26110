/*
 * Value holder for a session id, a title and five lists, each list exposed as an unmodifiable
 * view.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionSnapshot {
    public final int id;
    public final List<?> entries;
    public final List<?> alerts;
    public final List<?> pending;
    public final List<?> failed;
    public final List<?> completed;
    public final String title;

    public SessionSnapshot(int id, String title, ArrayList entries, ArrayList alerts, ArrayList pending, ArrayList failed, ArrayList completed) {
        this.id = id;
        this.title = title;
        // The views wrap the caller's ArrayLists without copying, so later changes to those lists
        // still show through; passing a null list throws here.
        this.entries = Collections.unmodifiableList(entries);
        this.alerts = Collections.unmodifiableList(alerts);
        this.pending = Collections.unmodifiableList(pending);
        this.failed = Collections.unmodifiableList(failed);
        this.completed = Collections.unmodifiableList(completed);
    }
}
