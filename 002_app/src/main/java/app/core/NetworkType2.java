/*
 * Six constants naming a network condition, beginning with NOT_REQUIRED.
 */
package app.core;

public enum NetworkType2 {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED;
}
