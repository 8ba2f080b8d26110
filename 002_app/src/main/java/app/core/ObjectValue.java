/*
 * Subtype of ValueHolder7 that passes its object straight to the superclass.
 */
package app.core;

public final class ObjectValue extends ValueHolder7 {
    public ObjectValue(Object value) {
        super(value);
    }
}
