package app.core;

/**
 * Lifecycle status values, from unknown through initialized to shut down, plus an error state.
 */
public enum InitState {
    UNKNOWN,
    INITIALIZED,
    SHUTDOWN,
    ERROR
}
