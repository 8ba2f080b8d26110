/*
 * Holds a single logger tag, built once by Logger2.createTag from a fixed label.
 */
package app.core;

public abstract class WorkForegroundRunnableTags {
    public static final String TAG = Logger2.createTag("WorkForegroundRunnable");
}
