/*
 * Enumerates nine gesture kinds, from NONE to HOVER.
 */
package app.core;

public enum GestureType {
    NONE,
    LEFT_CLICK_PENDING,
    RIGHT_CLICK,
    DOUBLE_TAB,
    MARK,
    SCROLL,
    PINCH,
    MOVE,
    HOVER
}
