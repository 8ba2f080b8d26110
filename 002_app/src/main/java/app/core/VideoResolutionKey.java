/*
 * Byte-coded keys for the maximum video resolution: width is 1 and height is 2, exposed through
 * getValue.
 */
package app.core;

public enum VideoResolutionKey implements ByteCoded {
    MaxResolutionWidth(((byte) 1)),
    MaxResolutionHeight(((byte) 2));

    public final byte value;

    private VideoResolutionKey(byte value) {
        this.value = value;
    }

    @Override
    public byte getValue() {
        return this.value;
    }
}
