/*
 * Holds a one-hour timeout in milliseconds and a logger tag created once when the class loads.
 */
package app.core;

public abstract class UnfinishedWorkConfig {
    public static final int TIMEOUT_MS = 3600000;
    public static final String tag;

    static {
        String createTag = Logger2.createTag("UnfinishedWorkListener");
        tag = createTag;
    }
}
