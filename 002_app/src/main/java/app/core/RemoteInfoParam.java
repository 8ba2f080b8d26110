package app.core;

/**
 * The parameter keys of the partner's lock state command: whether its screen is locked (Value) and whether it can be locked (CanLock).
 * The tree gives no key codes: each key's code is its place in this list.
 */
public enum RemoteInfoParam implements ByteCoded {
    Value((byte) 1),
    CanLock((byte) 2);

    public final byte code;

    RemoteInfoParam(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
