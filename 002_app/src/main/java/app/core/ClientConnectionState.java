package app.core;

/**
 * The state of a BCommandHandler's connection to the native core, as its listener is told.
 */
public enum ClientConnectionState {
    Disconnected
}
