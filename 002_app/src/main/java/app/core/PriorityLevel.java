/*
 * Two priority levels, with Normal before High in ordinal order.
 */
package app.core;

public enum PriorityLevel {
    Normal,
    High;

    private PriorityLevel() {
    }
}
