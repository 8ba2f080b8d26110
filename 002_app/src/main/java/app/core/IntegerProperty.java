package app.core;

/**
 * The int parameter of a command as read from it: its value and its size in bytes, 0 when the
 * command does not carry the parameter.
 */
public final class IntegerProperty {
    public final int value;
    public final int size;

    public IntegerProperty(int value, int size) {
        this.value = value;
        this.size = size;
    }

    public final boolean isValid() {
        return this.size > 0;
    }
}
