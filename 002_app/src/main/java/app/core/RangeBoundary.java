/*
 * Two constants marking which end of a range, Start or End, is meant.
 */
package app.core;

public enum RangeBoundary {
    Start,
    End
}
