package app.core;

/**
 * The delivery priority of a push message, as the push service reported it.
 */
public enum MessagePriority {
    PRIORITY_UNKNOWN,
    PRIORITY_HIGH,
    PRIORITY_NORMAL
}
