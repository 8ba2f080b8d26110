package app.core;

/**
 * A text or data parameter of a command as read from it (a String or a byte[]); length is 0 and
 * value null when the command does not carry it.
 */
public final class ObjectProperty {
    public final Object value;
    public final int length;

    public ObjectProperty(Object value, int length) {
        this.value = value;
        this.length = length;
    }
}
