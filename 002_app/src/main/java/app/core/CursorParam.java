package app.core;

/**
 * The parameter keys of a cursor update: position, hot spot, colour and mask bitmaps with their info, grabbing.
 * The tree gives no key codes: each key's code is its place in this list.
 */
public enum CursorParam implements ByteCoded {
    X((byte) 1),
    Y((byte) 2),
    XHotSpot((byte) 3),
    YHotSpot((byte) 4),
    Color((byte) 5),
    ColorInfo((byte) 6),
    Mask((byte) 7),
    MaskInfo((byte) 8),
    Grabbing((byte) 9);

    public final byte code;

    CursorParam(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
