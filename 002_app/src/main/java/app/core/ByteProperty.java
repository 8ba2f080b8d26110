package app.core;

/**
 * A one-byte parameter of a command as read from it (BCommandNativeImpl.byteParam); count is 0 when
 * the command does not carry it.
 */
public final class ByteProperty {
    public final byte value;
    public final int count;

    public ByteProperty(byte value, int count) {
        this.value = value;
        this.count = count;
    }
}
