/*
 * Abstract base holding one reference that only the constructor sets.
 */
package app.core;

public abstract class ValueHolder7 {
    public final Object value;

    public ValueHolder7(final Object value) {
        this.value = value;
    }
}
