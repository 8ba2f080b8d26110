/*
 * Pointer event fields, each tagged with a fixed byte code from 0 to 4 that getValue returns.
 */
package app.core;

public enum PointerEventType implements ByteCoded {
    Buttons((byte) 0),
    X((byte) 1),
    Y((byte) 2),
    Wheel((byte) 3),
    HWheel((byte) 4);

    public final byte code;

    PointerEventType(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
