/*
 * Three direction values; their ordinals follow declaration order, with Vertical at zero.
 */
package app.core;

public enum Axis {
    Vertical,
    Horizontal,
    Both

}
