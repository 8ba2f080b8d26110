/*
 * Four named policy constants; declaration order sets their ordinals.
 */
package app.core;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
