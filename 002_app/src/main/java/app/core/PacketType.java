/*
 * Lists two packet kinds, each exposing a fixed byte code through getValue: PacketNr is 1 and
 * Result is 2.
 */
package app.core;

public enum PacketType implements ByteCoded {

    PacketNr((byte) 1),
    Result((byte) 2);
    public final byte code;

    PacketType(byte code) {
        this.code = code;
    }

    @Override
    public final byte getValue() {
        return this.code;
    }
}
