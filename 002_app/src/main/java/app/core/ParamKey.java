package app.core;

/**
 * The parameter key of the connection-mode command a session sends when it is set up
 * (TVCmdConnectionMode): the session's connection mode.
 * The tree gives no key code: the key's code is its place in this list.
 */
public enum ParamKey implements ByteCoded {
    Mode((byte) 1);

    public final byte code;

    ParamKey(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
