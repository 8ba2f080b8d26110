package app.core;

/**
 * An event property holding a float.
 */
public final class FloatValue extends ValueHolder7 {
    public FloatValue(float value) {
        super(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
