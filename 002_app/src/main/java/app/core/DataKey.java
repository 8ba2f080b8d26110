package app.core;

/**
 * The parameter key of the data cache command (TVCmdDataCache): the cache version.
 * The tree gives no key codes: each key's code is its place in this list.
 */
public enum DataKey implements ByteCoded {
    Version((byte) 1);

    public final byte code;

    DataKey(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
