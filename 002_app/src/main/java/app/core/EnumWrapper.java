package app.core;

/**
 * An event property holding an enum constant.
 */
public final class EnumWrapper extends ValueHolder7 {
    public EnumWrapper(Enum<?> value) {
        super(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
