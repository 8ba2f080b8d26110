package app.core;

/**
 * The parameter keys of a key command (TVCmdKey): the character, or the virtual key with its
 * released and extended flags and the character it gives. The names are the ones the other session
 * generation's key sender uses (MultiWrapper.sendKeyPress / sendVirtualKey); the tree gives no key
 * codes: each key's code is its place in this list.
 */
public enum KeyParam implements ByteCoded {
    Unicode,
    Virtual,
    Released,
    Extended,
    VirtualUnicodeHint;

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return (byte) ordinal();
    }
}
