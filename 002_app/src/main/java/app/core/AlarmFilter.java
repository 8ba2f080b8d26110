package app.core;

/**
 * Which alerts the alerts overview lists; the order is the overview's tab order (all, failed,
 * acknowledged), and the overview indexes values() by tab position.
 */
public enum AlarmFilter {
    ALL,
    FAILED,
    ACKNOWLEDGED;
}
