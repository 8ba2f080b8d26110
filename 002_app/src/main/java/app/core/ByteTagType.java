/*
 * A UiUtils3 subclass wrapping one byte, plus a shared DEFAULT instance.
 */
package app.core;

public final class ByteTagType extends UiUtils3 {
    public static final ByteTagType DEFAULT = new ByteTagType((byte) 28);

    public ByteTagType(byte b) {
        super(b);
    }
}
