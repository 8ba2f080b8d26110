/*
 * Four ways a gesture can end, listed in declaration order.
 */
package app.core;

public enum GestureEndType {
    Up,
    Drag,
    Timeout,
    Cancel
}
