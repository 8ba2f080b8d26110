/*
 * Loading this class creates the "WorkProgressUpdater" logger tag.
 */
package app.core;

public final class WorkProgressTags {
    static {
        Logger2.createTag("WorkProgressUpdater");
    }
}
