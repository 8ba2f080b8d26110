package app.core;

/**
 * The parameter keys of a marker shown on the partner's screen (TVCmdShowMarker): its position.
 * The tree gives no key codes: each key's code is its place in this list.
 */
public enum MarkerParam implements ByteCoded {
    MarkerX((byte) 1),
    MarkerY((byte) 2);

    public final byte code;

    MarkerParam(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
