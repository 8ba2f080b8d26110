package app.core;

/**
 * Ordinals follow declaration order, with ASCENDING as 0 and DESCENDING as 1.
 */
public enum SortDirection {
    ASCENDING,
    DESCENDING;
    SortDirection() {
    }
}
