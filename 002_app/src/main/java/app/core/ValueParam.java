package app.core;

/**
 * The parameter key of the auto-lock command (TVCmdAutoLockWorkstation, RemoteSettings): its one
 * flag, whether the partner's workstation locks itself when the session ends. The tree gives no key
 * code: the code is the key's place in this list, as for the other single-key commands.
 */
public enum ValueParam implements ByteCoded {
    Value;

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return (byte) ordinal();
    }
}
