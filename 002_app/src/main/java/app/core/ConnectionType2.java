package app.core;

/**
 * How a connection started from a list or a typed ID is opened (ConnectionCoordinator): Managed
 * for a managed device (its ID must parse to a valid ID, the connection goes through the device's
 * management), Legacy for an unmanaged device of the device list, Unknown when the ID is not found
 * in a list (typed IDs and session codes).
 */
public enum ConnectionType2 {
    Unknown,
    Managed,
    Legacy
}
