/*
 * Final holder for a single MouseInputHandler2 reference fixed at construction.
 */
package app.core;

public final class ValueWrapper2 {
    public final MouseInputHandler2 value;

    public ValueWrapper2(final MouseInputHandler2 value) {
        this.value = value;
    }
}
