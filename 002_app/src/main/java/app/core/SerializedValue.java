/*
 * Final ValueHolder subtype whose constructor only hands the value to ValueHolder.
 */
package app.core;

public final class SerializedValue extends ValueHolder
{
    public SerializedValue(Object value) {
        super(value);
    }
}
