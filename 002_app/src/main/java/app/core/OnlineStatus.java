package app.core;

/**
 * A group member's online status as the member-options screen shows it. Declaration order is the
 * ordinal the header image maps to its indicator: online, away, busy, offline.
 */
public enum OnlineStatus {
    Online,
    Away,
    Busy,
    Offline;
}
