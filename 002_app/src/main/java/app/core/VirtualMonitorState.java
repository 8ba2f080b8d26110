package app.core;

/**
 * Whether the partner's virtual monitor driver is there, as its display parameters report it
 * (ScreenCommandProcessor: "Not supported", "Not installed", "Installed"). Until the first report
 * it is NOT_SUPPORTED.
 */
public enum VirtualMonitorState {
    NOT_SUPPORTED,
    NOT_INSTALLED,
    INSTALLED
}
