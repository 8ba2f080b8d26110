package app.core;

/**
 * The long parameter of a command as read from it: its value and its size in bytes, 0 when the
 * command does not carry the parameter.
 */
public final class LongProperty {
    public final long value;
    public final int size;

    public LongProperty(long value, int size) {
        this.value = value;
        this.size = size;
    }
}
