package app.core;

/**
 * Online status values of a contact.
 */
public enum LocalOnlineStatus {
    /**
     * Declaration order fixes ordinal(), so reordering changes every later ordinal.
     */
    Busy,
    Offline,
    Online,
    Away,
    Standby,
    Sleeping,
    Unknown;

    private LocalOnlineStatus() {
    }
}
