/*
 * Fixed set of three chip kinds; each ordinal follows declaration order.
 */
package app.core;

public enum ChipType {
    Chips,
    Icons,
    Links;

    ChipType() {
    }
}
