/*
 * Two-value marker that chooses a minimum or a maximum bound.
 */
package app.core;

public enum SizeBound {

    Min,

    Max;

    SizeBound() {}
}
