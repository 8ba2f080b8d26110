/*
 * Immutable wrapper holding a single ValueSource reference.
 */
package app.core;

public final class ValueHolder6 {
    public final ValueSource source;

    public ValueHolder6(ValueSource source) {
        this.source = source;
    }
}
