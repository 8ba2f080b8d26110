/*
 * Six named change states; declaration order fixes each ordinal.
 */
package app.core;

public enum ChangeState {
    Untouched,
    Unchanged,
    Changed,
    Inserted,
    Interrupted,
    Removing
}
