package app.core;

/**
 * The parameter key of the send-info command the session controller sends when a session is set
 * up: whether session information is sent.
 * The tree gives no key code: the key's code is its place in this list.
 */
public enum SendInfoParam implements ByteCoded {
    SendInfo((byte) 1);

    public final byte code;

    SendInfoParam(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
