/*
 * An enum with two constants, Immediately and OnIterationFinish, and no other state.
 */
package app.core;

public enum ExecutionMode {
    Immediately,
    OnIterationFinish
}
